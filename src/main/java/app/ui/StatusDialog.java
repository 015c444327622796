/*
 * Shows a status dialog for the current preset's session while parameter 36866 is set to 1 on that
 * session's audio effect. onCreate gets the ViperManager, registers a StatusRefreshTask with it,
 * sets the parameter and starts StatusCoroutine on the IO dispatcher. onDestroy runs
 * StatusCoroutineSetup, unregisters the task and sets the parameter back to 0. The message text
 * lives in a MessageDelegate, and onStart finds the TextView that shows it.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.observable.ObservableProperty;

import core.ViperManager;
import ipc.ServiceIPC;
import model.ViperConnection;
import model.ViperPreset;
import model.ViperSession;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class StatusDialog extends BaseDialogFragment {
   /**
    * Holds the property reference for message, passed to the delegate on each set and checked on
    * each get.
    */
   public static final KProperty[] PROPERTIES;
   public ViperManager manager;
   public Job job;
   public Handler handler;
   public TextView messageView;
   public ViperSession session;
   public final StatusRefreshTask sessionListener;
   public final MessageDelegate messageDelegate;

   static {
      KProperty[] properties = new KProperty[1];
      MutablePropertyReference1Impl messageProperty = new MutablePropertyReference1Impl(StatusDialog.class, "message", "getMessage()Ljava/lang/String;", 0);
      properties[0] = messageProperty;
      PROPERTIES = properties;
   }

   public StatusDialog() {
      super();
      this.sessionListener = new StatusRefreshTask(0, this);
      // The message starts as an empty string.
      this.messageDelegate = new MessageDelegate("", 0, this);
   }

   @Override
   public final void onStart() {
      Log.d("StatusDialog", "onStart() called");
      super.onStart();
      Dialog dialog = this.mDialog;
      TextView view;
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
               view = (TextView) decorView.findViewById(android.R.id.message);
               this.messageView = view;
               return;
            }
         }
      }

      // With no dialog, window or decor view, messageView is cleared to null.
      view = null;
      this.messageView = view;
   }

   @Override
   public final String getMessage() {
      KProperty property = PROPERTIES[0];
      ObservableProperty delegate = this.messageDelegate;
      delegate.getClass();
      Intrinsics.checkNotNullParameter(property, "property");
      return (String) delegate.value;
   }

   @Override
   public final void configureDialog(MaterialAlertDialogBuilder builder) {
      // Only a main-looper Handler with a MessageCallback is created; the builder is left
      // unchanged.
      this.handler = new Handler(Looper.getMainLooper(), new MessageCallback(this));
   }

   @Override
   public final void setMessage(String message) {
      KProperty property = PROPERTIES[0];
      this.messageDelegate.setValue(message, property);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // The manager is fetched before super.onCreate, so it is already set for anything the
      // superclass runs from onCreate.
      this.manager = ViperManager.Companion.getInstance(this.requireContext());
      super.onCreate(savedInstanceState);
      ViperManager manager = this.manager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("manager");
         throw null;
      }
      // Registered before the session is read, so later refreshes replace session through the
      // listener.
      manager.addListener(this.sessionListener);
      ViperManager currentManager = this.manager;
      if (currentManager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("manager");
         throw null;
      }
      ViperPreset preset = currentManager.getCurrentPreset();
      ViperConnection connection;
      ViperSession current;
      // With no current preset or no connection, session stays null and no parameter is set.
      if (preset != null && (connection = preset.connection) != null) {
         current = (ViperSession) connection.session.getValue();
      } else {
         current = null;
      }
      this.session = current;
      if (current != null) {
         ServiceIPC.setParameter(current.effect.audioEffect, 36866, 1);
      }
      // The job runs in a newly created scope, not one tied to the fragment's lifecycle.
      this.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT, new StatusCoroutine(this, null));
   }

   @Override
   public final void onDestroy() {
      try {
         BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StatusCoroutineSetup(this, null));
      } catch (InterruptedException e) {
         // An interrupt while waiting restores the thread's interrupt flag, and cleanup continues.
         Thread.currentThread().interrupt();
      }
      ViperManager manager = this.manager;
      if (manager != null) {
         manager.removeListener(this.sessionListener);
         ViperSession current = this.session;
         if (current != null) {
            // Only the session last stored, by onCreate or the listener, is reset.
            ServiceIPC.setParameter(current.effect.audioEffect, 36866, 0);
         }

         super.onDestroy();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("manager");
         throw null;
      }
   }
}
