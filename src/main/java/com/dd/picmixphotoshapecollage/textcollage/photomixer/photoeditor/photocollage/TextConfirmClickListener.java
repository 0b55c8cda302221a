/*
 * Handles Done in the text dialog. Non-empty preview text is frozen, the done tab is highlighted
 * and the keyboard is hidden, then an image of the preview view is added to the collage as a
 * sticker and the dialog closes.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

/**
 * Text dialog Done: the preview text, as a picture, goes on the collage as a sticker.
 */
class TextConfirmClickListener implements View.OnClickListener {
    final Qopitolash1 editor;

    TextConfirmClickListener(Qopitolash1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Empty text only shows a toast and returns, so the dialog stays open and the collage is
        // not touched.
        if (editor.previewText.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        editor.previewText.setFocusableInTouchMode(false);
        editor.previewText.setFocusable(false);
        editor.previewText.clearFocus();
        editor.keyboardIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.fontNameIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.colorIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.textureIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.centerIcon.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        editor.doneIcon.setBackgroundResource(R.color.colorfont);
        Qopitolash1.hideKeyboardFor(editor, editor.previewText);
        editor.collageView.setEditMode(false);
        // The sticker holds a capture of the view's layout, not the text string, so what it shows
        // is fixed at this moment.
        ImageItem imageItem = new ImageItem(Qopitolash1.captureViewLayout(editor.previewText), editor.getResources());
        editor.collageView.addElement(imageItem);
        imageItem.setHighlighted(false);
        imageItem.setSticker(true);
        // Placement gets the collage image's current width and height with centring turned on, so
        // getImage() must not be null at this point.
        editor.collageView.layoutSticker(editor, true, new int[]{editor.collageView.getImage().getWidth(), editor.collageView.getImage().getHeight()});
        editor.collageView.invalidate();
        editor.textDialog.dismiss();
    }
}
