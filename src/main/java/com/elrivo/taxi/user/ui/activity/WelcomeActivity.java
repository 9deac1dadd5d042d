/*
 * Shows a three-page image pager on the first launch and sends the user on to MainActivity
 * afterwards. onCreate reads the stored isFirstLogin flag; when it is false, the activity starts
 * MainActivity and finishes. Otherwise initView wires the button and initData fills the pager. The
 * button is visible only on the last page, and clicking it stores isFirstLogin as false before
 * leaving, so later launches skip the pager.
 */
package com.elrivo.taxi.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elrivo.taxi.user.R;
import com.elrivo.taxi.user.ui.MainActivity;
import com.elrivo.taxi.user.utils.SharedPreferencesUtil;
import com.elrivo.taxi.user.widget.MyViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity  extends Activity{

    private ViewPager viewPage;
    private Button button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default true means a missing key, as on a fresh install, counts as a first launch.
        boolean isFirstLogin = SharedPreferencesUtil.getInstance().getBoolean("isFirstLogin",true);
        // 判断是否是第一次登录
        if (!isFirstLogin) {
            // No return follows, so the layout, button and pager are still set up on this path
            // before finish takes effect.
            toMainActivity();
        }
        setContentView(R.layout.activity_welcome);
        initView();
        initData();
    }
    private void initView() {
        viewPage = (ViewPager) findViewById(R.id.viewPager);
        button = (Button) findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtil.getInstance().putBoolean("isFirstLogin",false);
                toMainActivity();
            }
        });
    }

    private void initData() {
        List<View> lists = new ArrayList<>();
        int[] images = {R.mipmap.first_login1, R.mipmap.first_login2, R.mipmap.first_login3};
        // One LayoutParams object is shared by all three image views, and each view fills its
        // pager page.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        for (int i = 0;i<images.length;i++){
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundResource(images[i]);
            lists.add(imageView);
        }
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(lists);
        viewPage.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page alive, so none is rebuilt while swiping.
        viewPage.setOffscreenPageLimit(3);
        viewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 2 is the last of the three images. ViewPager does not make this callback
                // for the initial page, so the button's state before any page change comes from
                // the layout.
                if (position==2){
                    button.setVisibility(View.VISIBLE);
                }else{
                    button.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void toMainActivity() {
        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
        finish();
    }

}
