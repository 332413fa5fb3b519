package com.drarorex.multiple.clone.yourself.tut;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.drarorex.multiple.clone.yourself.R;

/**
 * The help tutorial: four pages, the first of them the help text. Continue goes to the next page
 * and closes the dialog on the last one; skip closes it at once.
 */
public class ShowTutorialFragment extends Dialog {
  private static final int PAGES = 4;

  public ShowTutorialFragment(Context context) {
    super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
    setContentView(R.layout.dialog_tutorial);
    final ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
    viewPager.setAdapter(new TutorialAdapter(context, PAGES));
    findViewById(R.id.id_tutorial_skip).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    findViewById(R.id.id_tutorial_continue).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (viewPager.getCurrentItem() < PAGES - 1) {
          viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else {
          dismiss();
        }
      }
    });
  }
}
