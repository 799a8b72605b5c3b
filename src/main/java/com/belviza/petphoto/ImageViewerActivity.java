/*
 * Shows the large image of the first item in a GridItem list that arrives as a serializable extra
 * under the key "list", using the layout's ImageSwitcher.
 */
package com.belviza.petphoto;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageSwitcher;

import java.util.ArrayList;

public class ImageViewerActivity extends Activity{

    ArrayList<GridItem> itemList;
    ImageSwitcher switcher;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageviewer);
        itemList=(ArrayList<GridItem>)getIntent().getSerializableExtra("list");
        initViews();

    }

    private void initViews(){
        switcher=(ImageSwitcher)findViewById(R.id.switcher);
        // Index 0 is read without a check, so the list must hold at least one item.
        switcher.setImageResource(itemList.get(0).imgBigResId);


    }

}
