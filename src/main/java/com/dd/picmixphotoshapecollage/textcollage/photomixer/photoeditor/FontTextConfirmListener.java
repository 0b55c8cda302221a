package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

/**
 * Turns the typed text into a sticker. Empty text only shows a toast, and the dialog stays open.
 */
class FontTextConfirmListener implements View.OnClickListener
{
    // Parent activity instance
    private final Patrioalsa1 host;

    FontTextConfirmListener(Patrioalsa1 host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        // Ensure there is text before confirming
        if (host.fontPreview.getText().toString().length() == 0)
        {
            // The check is on length alone, so text made only of spaces still passes and becomes a
            // sticker.
            Toast.makeText(host, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
        else
        {
            // Making the view non-focusable before clearFocus stops it from taking focus back when
            // focus moves elsewhere.
            host.fontPreview.setFocusableInTouchMode(false);
            host.fontPreview.setFocusable(false);
            host.fontPreview.clearFocus();

            // Reset toolbar icons
            host.keyboardButton.setBackgroundResource(R.drawable
                    .eiditoreoptiontxfnter);
            // The dialog is dismissed only after the capture and addSticker. This keeps
            // fontPreview attached while it is drawn.
            host.fontNameButton.setBackgroundResource(R.drawable
                    .eiditoreoptiontxfnter);
            host.colorNameButton.setBackgroundResource(R.drawable
                    .eiditoreoptiontxfnter);
            host.textureButton.setBackgroundResource(R.drawable
                    .eiditoreoptiontxfnter);
            host.centerButton.setBackgroundResource(R.drawable
                    .eiditoreoptiontxfnter);
            // The done button is marked as selected with colorfont. The other buttons get the
            // default drawable.
            host.doneButton.setBackgroundResource(R.color.colorfont);

            // Hide keyboard after confirming text
            Patrioalsa1.hideKeyboard(host,host.fontPreview);

            // Convert the text view to a bitmap for the sticker view
            BitmapDrawable iconBmp = new BitmapDrawable(host.getResources(),
                    Patrioalsa1.captureView(host.fontPreview));

            // Add the text sticker to the sticker view
            host.stickerView.addSticker(
                    new StickerDrawable(iconBmp));

            // Close the text editor dialog
            host.textEditDialog.dismiss();
        }
    }
}
