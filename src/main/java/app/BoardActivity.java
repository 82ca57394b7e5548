package app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import pririmex.foodquick.R;

/**
 * The notice board (the socket's BOARD_CENTER, screen 120): the notice tab (공지) and the update tab
 * (업그레이드) on one pager; the pager tells each tab when it is shown, and a post opens BoardWebActivity.
 */
public final class BoardActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabs = new LinearLayout(this);
        root.addView(tabs);
        final ViewPager pager = new ViewPager(this);
        pager.setId(R.id.board_pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new NoticeBoardFragment() : new UpdateBoardFragment();
            }
        });
        String[] titles = {"공지", "업그레이드"};
        for (int i = 0; i < titles.length; i++) {
            final int page = i;
            Button tab = new Button(this);
            tab.setText(titles[i]);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(page);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }
}
