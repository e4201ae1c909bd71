/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The kind fixed at
 * construction chooses the action, and target is cast to the type that kind expects. The actions
 * are dialog buttons, collapsing a toolbar's expanded item, sharing a store link, opening or
 * closing app screens, and toggling a date picker's selector. Every case returns, so one click
 * runs exactly one action.
 */
package app.ui;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.app.eba.Adim;
import com.app.eba.AdimXL;
import com.app.eba.AdsOK;
import com.app.eba.AdsX;
import com.app.eba.Dini_Kuran_1_1;
import com.google.android.gms.internal.ads.Oc;
import com.google.android.material.datepicker.MaterialCalendar;

import app.clicks.ExpandedItemHolder;
import menu.ExpandedMenuItem;
import screen.ScreenController;

public final class ClickDispatcher implements View.OnClickListener {
 
  /**
   * Chooses the branch in onClick: 0 to 7 pick specific actions, and any other value, negative
   * included, falls to the date-picker toggle. The target must match the type that branch casts
   * to, or a ClassCastException is thrown.
   */
  public final int kind;
  public final Object target;
 
  public ClickDispatcher(final int kind, final Object target) {
    this.kind = kind;
    this.target = target;
  }
 
  @Override
  public final void onClick(final View view) {
    switch (kind) {
      case 0: {
        // Send the clicked button's message, then ask the handler to dismiss the dialog.
        final DialogController holder = (DialogController) target;
        // Message.obtain(Message) hands out a copy, so the stored button message stays unsent and
        // can be reused on the next click. A view that matches no button, or a button with no
        // message, sends nothing but still reaches the dismiss request below.
        Message onClickMessage = null;
        if (view == holder.firstButton && holder.firstButtonMessage != null) {
          onClickMessage = Message.obtain(holder.firstButtonMessage);
        } else if (view == holder.secondButton && holder.secondButtonMessage != null) {
          onClickMessage = Message.obtain(holder.secondButtonMessage);
        } else if (view == holder.thirdButton && holder.thirdButtonMessage != null) {
          onClickMessage = Message.obtain(holder.thirdButtonMessage);
        }
        if (onClickMessage != null) {
          onClickMessage.sendToTarget();
        }
        // Sent on every click, even when no button message was found; MessageHandler treats what 1
        // by calling dismiss() on the dialog carried in obj.
        holder.handler.obtainMessage(1, holder.dialog).sendToTarget();
        return;
      }
      case 1:
        ExpandedMenuItem expandedItem;
        // If the toolbar has no presenter, or nothing is expanded, this click does nothing;
        // otherwise the expanded item's action view is collapsed.
        final ExpandedItemHolder ref = ((Toolbar) target).mExpandedMenuPresenter;
        if (ref == null) {
          expandedItem = null;
        } else {
         expandedItem = ref.expandedItem;
        }
        if (expandedItem != null) {
        expandedItem.collapseActionView();
        }
        return;
      
         case 2 : {
        // Share the app's store link as plain text.
        final Adim activity = (Adim) target;
        // The package name and the fixed link prefix go to Oc.w together with the intent, the
        // extra key and the MIME type, and only then is the intent started from this activity.
        final String appPackageName = activity.getApplicationContext()
		                 .getPackageName();
		 Intent sendIntent = Oc.i(Intent.ACTION_SEND);
		                 Oc.w(
		                  "https://play.google.com/store/apps/details?id=",
		                   appPackageName,
		                  sendIntent,
		                  Intent.EXTRA_TEXT,
		                  "text/plain");
		                 activity.startActivity(sendIntent);
		         return;
          }
          		
          
          		       case 3 : {
        // Same share steps as kind 2, but the host is an AdimXL.
        final AdimXL activity = (AdimXL) target;
        final String appPackageName = activity.getApplicationContext()
		                 .getPackageName();
		 Intent sendIntent = Oc.i(Intent.ACTION_SEND);
		                 Oc.w(
		                  "https://play.google.com/store/apps/details?id=",
		                   appPackageName,
		                  sendIntent,
		                  Intent.EXTRA_TEXT,
		                  "text/plain");
		                 activity.startActivity(sendIntent);
		         return;
          }
       case 4 : {
        // Kinds 4 to 6 only forward the click to a method on the host activity.
        final AdsOK activity = (AdsOK) target;
        activity.openTaskActivity();
        return;
		}
		       case 5 : {
        final AdsX activity = (AdsX) target;
        activity.openTask();
        return;
		}
		         case 6 : {
        final Dini_Kuran_1_1 activity = (Dini_Kuran_1_1) target;
        activity.onBackPressed();
        return;
		}
		          case 7 : {
        final ScreenController activity = (ScreenController) target;
       // closeState is written before finish(), so it already reads 2 while the host activity
       // finishes.
       activity.closeState = 2;
       activity.hostActivity.finish();        
        return;
		}
      default:  {
        // Toggle the date picker between its two selector modes.
        final MaterialCalendar datePicker = (MaterialCalendar) target;
        // For example, a selector of 2 becomes 1, and the next click turns it back to 2.
        final int currentView = datePicker.calendarSelector;
        // Values of calendarSelector other than 1 and 2 leave the picker unchanged.
        if (currentView == 2) {
          datePicker.setSelector(1);
        } else if (currentView == 1) {
          datePicker.setSelector(2);
        }
        return;
      }
    }
  }
  

}
