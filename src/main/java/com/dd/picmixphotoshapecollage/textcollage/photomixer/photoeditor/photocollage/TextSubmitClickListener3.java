/*
 * Submit handler for the text dialog. It copies the field into TextConstants.text and rejects
 * empty text or a trailing space with a toast. Otherwise it closes fontDialog, resets
 * currentIndex, trims the text with trimToLastWord, shows a non-cancelable progress dialog and
 * starts RenderTextTask, which dismisses that dialog when done.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextConstants;

class TextSubmitClickListener3 implements View.OnClickListener {
    TextSubmitClickListener3(Qowestlask1 activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @SuppressLint("DefaultLocale")
    public void onClick(View arg0) {
        // TextConstants.text is assigned before the checks, so a rejected input still replaces the
        // shared value.
        TextConstants.text = editText.getText().toString();
        if(TextConstants.text.length()==0){
        	Toast.makeText(activity, "Please enter text ", Toast.LENGTH_LONG).show();
        }else if(TextConstants.text.substring(TextConstants.text.length()-1).toString().equalsIgnoreCase(" ")){
        	Toast.makeText(activity, "Last space not allow", Toast.LENGTH_LONG).show();
        }else{
        	activity.fontDialog.dismiss();
            // RenderTextTask adds the sticker only when currentIndex equals the text length after
            // rendering, so the count starts from 0 here.
            activity.currentIndex = 0;
            TextConstants.text = Qowestlask1.trimToLastWord(TextConstants.text);
            activity.progressDialog = new ProgressDialog(activity, ProgressDialog.THEME_HOLO_DARK);
            activity.progressDialog.setTitle("Please Wait");
            activity.progressDialog.setMessage("Create fancy text...");
            activity.progressDialog.setIndeterminate(false);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
            new RenderTextTask(activity).execute(new Void[0]);        	
        }        
    }

    final Qowestlask1 activity;
    private final EditText editText;
}
