/*
 * Home activity. On creation it records the screen size in AppState and gives a menu listener to
 * each of the seven tool buttons, each listener holding this activity. Its own onClick maps frame
 * ids to eight collage frame activities and the creations id to Patrioalsb1. isReady and
 * finishEditing are public, so other classes can check whether this screen is closing and close
 * it.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage.MenuToolFiveClickListener;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage.MenuToolFourClickListener;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage.MenuToolOneClickListener;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage.MenuToolSevenClickListener;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage.MenuToolSixClickListener;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage.MenuToolThreeClickListener;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage.MenuToolTwoClickListener;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage.Qopitolasi1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage.Qopitolasn1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage.Qopitolass1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage.Qowestlasaa1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage.Qowestlasaf1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage.Qowestlasl1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage.Qowestlasq1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage.Qowestlasv1;

/**
 * The home screen: one button per editor, per collage frame picker, and My creations.
 */
public class Pataqiodlso1 extends Activity implements View.OnClickListener
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below would otherwise return
        // null.
        setContentView(R.layout.home);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The pixel size is stored in statics before any button is wired, so screens opened from
        // here can read it.
        AppState.screenWidth = metrics.widthPixels;
        AppState.screenHeight = metrics.heightPixels;
        // Each tool listener receives this activity. The seven tool ids have no case in this
        // class's onClick.
        findViewById(R.id.toolone).setOnClickListener(new MenuToolOneClickListener(this));
        findViewById(R.id.tooltwo).setOnClickListener(new MenuToolTwoClickListener(this));
        findViewById(R.id.toolthree).setOnClickListener(new MenuToolThreeClickListener(this));
        findViewById(R.id.toolfour).setOnClickListener(new MenuToolFourClickListener(this));
        findViewById(R.id.toolfive).setOnClickListener(new MenuToolFiveClickListener(this));
        findViewById(R.id.toolsix).setOnClickListener(new MenuToolSixClickListener(this));
        findViewById(R.id.toolseven).setOnClickListener(new MenuToolSevenClickListener(this));
    }

    /**
     * A tool button does nothing once the home has started to close.
     */
    public boolean isReady()
    {
        // Returns true while the activity runs, and false once finish has been called or the
        // system is closing it.
        return !isFinishing();
    }

    public void finishEditing()
    {
        // finish ends only this activity. Activities already started from it stay open.
        finish();
    }

    @Override
    public void onClick(View v)
    {
        // An id without a case, including the seven tool buttons, falls through and does nothing.
        switch (v.getId())
        {
        // Each frame id opens its own collage activity with an explicit intent and no extras. The
        // home stays open beneath it.
        case R.id.framesone:
            startActivity(new Intent(this, Qopitolasi1.class));
            break;
        case R.id.framestwo:
            startActivity(new Intent(this, Qopitolasn1.class));
            break;
        case R.id.framesthree:
            startActivity(new Intent(this, Qopitolass1.class));
            break;
        case R.id.framesfour:
            startActivity(new Intent(this, Qowestlasaa1.class));
            break;
        case R.id.framesfive:
            startActivity(new Intent(this, Qowestlasaf1.class));
            break;
        case R.id.framessix:
            startActivity(new Intent(this, Qowestlasl1.class));
            break;
        case R.id.framesseven:
            startActivity(new Intent(this, Qowestlasq1.class));
            break;
        case R.id.frameseight:
            startActivity(new Intent(this, Qowestlasv1.class));
            break;
        // Opens Patrioalsb1, whose creations grid is handled by HistoryItemClickListener.
        case R.id.mycreations:
            startActivity(new Intent(this, Patrioalsb1.class));
            break;
        }
    }
}
