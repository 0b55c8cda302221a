/*
 * Activity that fills a GridView with shape thumbnails and shows a native ad only when a network
 * is available. onCreate loads the layout and sets up the ad. It then copies the ids from shapes()
 * into a list for ShapeAdapter and attaches the listener from tapListener(). Because both hooks
 * are protected, a subclass can swap the thumbnails and the tap action. The ad view is paused,
 * resumed and destroyed along with the activity.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.AppState;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

/**
 * Shows a grid of shapes from TextureResources.tinyShapes, with an optional native ad.
 */
public class Qopitolasc1 extends Activity {

    private NativeExpressAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kpolaioc1);
        // Any exception while setting up the ad is swallowed so the grid still loads. In that case
        // adView may stay null, which is why the lifecycle methods check it.
        try {
            if (AppState.isNetworkAvailable(getApplicationContext())) {
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder()
                        .tagForChildDirectedTreatment(true)
                        .build();
                adView.loadAd(adRequest);
                adView.setVisibility(View.VISIBLE);
            } else {
                // When offline, the view is looked up only to hide it, so it takes no space in the
                // layout.
                adView = (NativeExpressAdView) findViewById(R.id.adView);
                adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        shapeGrid = (GridView) findViewById(R.id.gridviewforshapename);
        // The int ids are boxed into a list because the adapter takes a list.
        ArrayList<Integer> shapes = new ArrayList();
        int shapeSources[] = shapes();
        for (int shape : shapeSources) {
            shapes.add(shape);
        }
        ShapeAdapter adapter = new ShapeAdapter(this, R.layout.kpolaiop1, shapes);
        shapeGrid.setAdapter(adapter);
        // This has to run after shapeGrid is assigned above, since the listener is set on it.
        bindShapeClick();
    }

    private void bindShapeClick() {
        shapeGrid.setOnItemClickListener(tapListener());
    }

    /**
     * The thumbnails the grid shows; each frame picker gives its own, with the tap that opens its
     * editor.
     */
    protected int[] shapes() {
        return TextureResources.tinyShapes;
    }

    protected AdapterView.OnItemClickListener tapListener() {
        // A new listener is built on each call and given this activity.
        return new ShapeItemClickListenerQB1(this);
    }

    private GridView shapeGrid;

    @Override
    public void onPause() {
        // The ad is paused before the superclass onPause and resumed after super.onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
