package l3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Stand-in for the material alert dialog builder: c sets the positive button, a.q is the custom view. */
public final class b_2 extends AlertDialog.Builder {
    public static final class Params {
        public View q;
    }

    public final Params a = new Params();

    public b_2(Context context) { super(context); }

    public b_2 c(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    @Override
    public AlertDialog create() {
        if (a.q != null) setView(a.q);
        return super.create();
    }
}
