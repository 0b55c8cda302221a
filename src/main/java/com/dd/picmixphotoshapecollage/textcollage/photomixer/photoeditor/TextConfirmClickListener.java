/*
 * Confirms the text typed in a Pataqiodlst1 editor. Empty text only shows a toast. Otherwise
 * textView loses focusability, doneButton is highlighted and the keyboard is hidden. textView is
 * then drawn to a bitmap with viewToBitmap, added to stickerView as a StickerDrawable, and
 * textEditDialog is dismissed.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener implements View.OnClickListener
{
    // Parent activity hosting this listener
    private final Pataqiodlst1 host;

    TextConfirmClickListener(Pataqiodlst1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        // Ensure text exists before confirming
        if (host.textView.getText().toString().length() == 0)
        {
            // Nothing else changes on empty text, so the dialog stays open.
            Toast.makeText(host, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // These three calls stop textView from taking focus or input after it has been
            // confirmed.
            host.textView.setFocusableInTouchMode(false);
            host.textView.setFocusable(false);
            host.textView.clearFocus();

            // Reset toolbar button backgrounds
            host.keyboardButton.setBackgroundResource(R.drawable
                    .eiditoreoptiontxfnter);
            host.fontButton.setBackgroundResource(R.drawable
                    .eiditoreoptiontxfnter);
            host.colorButton.setBackgroundResource(R.drawable
                    .eiditoreoptiontxfnter);
            host.textureButton.setBackgroundResource(R.drawable
                    .eiditoreoptiontxfnter);
            host.centerButton.setBackgroundResource(R.drawable
                    .eiditoreoptiontxfnter);
            // doneButton alone gets colorfont, marking it as the active tool.
            host.doneButton.setBackgroundResource(R.color.colorfont);

            // Hide keyboard
            Pataqiodlst1.hideKeyboard(host,host.textView);

            // Convert the text view to a bitmap
            BitmapDrawable textBmp = new BitmapDrawable(host.getResources(),
                    Pataqiodlst1.viewToBitmap(host.textView));

            // Send text sticker to StickerView
            host.stickerView.addSticker(
                    new StickerDrawable(textBmp));

            // Close the text editor dialog
            host.textEditDialog.dismiss();
        }
    }
}
