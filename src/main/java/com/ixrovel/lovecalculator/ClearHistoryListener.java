/*
 * Delete button of the delete-all dialog: it passes null to the history DAO's delete, then reloads
 * the list so it shows the table afterwards.
 */
package com.ixrovel.lovecalculator;

import android.content.DialogInterface;

class ClearHistoryListener implements DialogInterface.OnClickListener {


   final HistoryActivity activity;

   ClearHistoryListener(HistoryActivity historyActivity) {
     activity = historyActivity;
   }


  @Override
  public void onClick(DialogInterface dialog, int which) {
       activity.database.delete(null);
       activity.loadHistory();
    }
}
