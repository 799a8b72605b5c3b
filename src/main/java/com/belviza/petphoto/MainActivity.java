package com.belviza.petphoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewFlipper;

import com.belviza.petphoto.entity.GridItemEntity;
import com.belviza.petphoto.widget.CustomGridView;
import com.belviza.petphoto.widget.SelectedPageNumView;

import java.util.ArrayList;

/**
 * 广场：每页一个网格，底部页码和播放按钮
 */
public class MainActivity extends Activity {

	private ViewFlipper flipper;
	private SelectedPageNumView selectedPageNumView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		flipper = (ViewFlipper) findViewById(R.id.flipper);
		ArrayList<GridItemEntity> gridItemEntitys = DataUtils.getAllDatas();
		for (int i = 0; i < gridItemEntitys.size(); i++) {
			CustomGridView customGridView = new CustomGridView(this);
			customGridView.setAdapter(new GridAdapter(this, gridItemEntitys.get(i).gridList, i));
			flipper.addView(customGridView);
		}
		selectedPageNumView = (SelectedPageNumView) findViewById(R.id.selected_page_view);
		selectedPageNumView.setOnPageSelectedListener(new SelectedPageNumView.OnPageSelectedListener() {
			@Override
			public void onPageSelected(int pageNum) {
				flipper.setDisplayedChild(pageNum);
			}
		});
		selectedPageNumView.show(gridItemEntitys.size());
	}

	/**
	 * Play 按钮（布局中 android:onClick）：幻灯片播放广场上所有的图片
	 */
	public void play(View v) {
		Intent intent = new Intent(this, ImagePlayActivity.class);
		intent.putIntegerArrayListExtra(Constants.INTENT_KEY_PLAY, DataUtils.getAllGirdItem());
		startActivity(intent);
	}
}
