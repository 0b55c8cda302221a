/*
 * Finishes text entry. Empty text is refused, while any other text locks textInput, highlights
 * doneButton, hides the keyboard and turns off collageView's edit mode. It then turns textInput
 * into a bitmap via captureViewBitmapLayout, wraps it in an ImageItem, adds it as a sticker and
 * places it using the size of collageView's current image. Finally it redraws collageView and
 * dismisses textEditDialog.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class TextDoneListener implements View.OnClickListener {
    final Qowestlasae1 editor;

    TextDoneListener(Qowestlasae1 qowestlasae) {
        this.editor = qowestlasae;
    }

    public void onClick(View v) {
        // With empty text only a short toast appears. Focus, buttons and the dialog are left as
        // they were.
        if (this.editor.textInput.getText().toString().length() == 0) {
            Toast.makeText(this.editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Turning off both focus modes and clearing focus stops further typing into textInput once
        // it is about to be captured.
        this.editor.textInput.setFocusableInTouchMode(false);
        this.editor.textInput.setFocusable(false);
        this.editor.textInput.clearFocus();
        this.editor.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        this.editor.doneButton.setBackgroundResource(R.color.colorfont);
        Qowestlasae1.hideKeyboardFor(this.editor, this.editor.textInput);
        this.editor.collageView.setEditMode(false);
        ImageItem item = new ImageItem(Qowestlasae1.captureViewBitmapLayout(this.editor.textInput), this.editor.getResources());
        this.editor.collageView.addItem(item);
        item.setHighlighted(false);
        item.setSticker(true);
        // placeItem receives the editor, true, and a two-element array of the width and then the
        // height of collageView's current image.
        int[] widthHeight = new int[]{this.editor.collageView.getImage().getWidth(), this.editor.collageView.getImage().getHeight()};
        this.editor.collageView.placeItem(this.editor, true, widthHeight);
        this.editor.collageView.invalidate();
        this.editor.textEditDialog.dismiss();
    }
}
