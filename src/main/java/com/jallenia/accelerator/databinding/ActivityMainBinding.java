/*
 * Holds typed references to the main screen's bottom navigation bar and its ViewPager2. A subclass
 * finds them in the inflated layout, and each is stored once in a final field; no observable
 * fields are registered.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final ViewPager2 mainPager;
    public ActivityMainBinding(Object _bindingComponent,
            View _root,
            BottomNavigationView bottomNavigation, ViewPager2 mainPager) {
        super(_bindingComponent, _root, 0);
        this.bottomNavigation = bottomNavigation;
        this.mainPager = mainPager;
    }
}
