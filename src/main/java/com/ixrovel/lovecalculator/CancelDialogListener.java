/*
 * Cancel button of the history delete-all dialog: it only dismisses the dialog and leaves the
 * records as they are.
 */
package com.ixrovel.lovecalculator;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    
	final HistoryActivity activity;
	
	CancelDialogListener(HistoryActivity historyActivity){
    	activity = historyActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
