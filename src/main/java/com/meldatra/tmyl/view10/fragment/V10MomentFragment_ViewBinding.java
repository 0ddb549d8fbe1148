/*
 * Binds the views of V10MomentFragment's layout into its fields and wires its click handler, as
 * ButterKnife does. The constructor looks up each required view by id, casts it to the field's
 * type and stores it on the target fragment. The back and camera views get debounced listeners
 * that forward to the fragment's onClick. unbind clears the fields and both listeners, and it may
 * run only once.
 */
package com.meldatra.tmyl.view10.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meldatra.tmyl.R;
import com.meldatra.tmyl.view.widget.others.BTextView;
import com.meldatra.tmyl.view.widget.others.LocationDeniedView;

public class V10MomentFragment_ViewBinding implements Unbinder {
   /**
    * Set to null by unbind, which marks the bindings as cleared.
    */
   private V10MomentFragment target;
   /**
    * Kept so unbind can remove this view's click listener.
    */
   private View viewMomentBack;
   private View viewMomentCamera;

   public V10MomentFragment_ViewBinding(V10MomentFragment target, View source) {
      this.target = target;
      // Throws if the layout lacks this id, naming the field and method in the message.
      View view = Utils.findRequiredView(source, R.id.moment_back, "field 'momentBack' and method 'onClick'");
      target.momentBack = Utils.castView(view, R.id.moment_back, "field 'momentBack'", ImageView.class);
      this.viewMomentBack = view;
      // A debounced listener that forwards to onClick, the one handler that switches on both view
      // ids.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", BTextView.class);
      target.shortId = Utils.findRequiredViewAsType(source, R.id.short_id, "field 'shortId'", TextView.class);
      view = Utils.findRequiredView(source, R.id.moment_camera, "field 'momentCamera' and method 'onClick'");
      target.momentCamera = Utils.castView(view, R.id.moment_camera, "field 'momentCamera'", BTextView.class);
      this.viewMomentCamera = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
      target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcv_data, "field 'rcvData'", RecyclerView.class);
      target.refreshData = Utils.findRequiredViewAsType(source, R.id.refresh_data, "field 'refreshData'", SmartRefreshLayout.class);
      target.momentLocationdenied =
            Utils.findRequiredViewAsType(source, R.id.moment_locationdenied, "field 'momentLocationdenied'", LocationDeniedView.class);
   }

   @Override
   public void unbind() {
      V10MomentFragment target = this.target;
      // A second unbind call fails here rather than clearing the fields again.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.momentBack = null;
         target.title = null;
         target.shortId = null;
         target.momentCamera = null;
         target.flTitle = null;
         target.rcvData = null;
         target.refreshData = null;
         target.momentLocationdenied = null;
         // Removing the listeners lets the views drop their reference to the fragment.
         this.viewMomentBack.setOnClickListener(null);
         this.viewMomentBack = null;
         this.viewMomentCamera.setOnClickListener(null);
         this.viewMomentCamera = null;
      }
   }
}
