package ru.wellalix.menu;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Written by hand in place of the class Glide's annotation processor generates from
 * MyAppGlideModule (no processor runs here): requests go through Glide's own RequestManager.
 */
public final class GlideApp {
  /**
   * Only static methods live here, so the class is never instantiated.
   */
  private GlideApp() {
  }

  /**
   * @see Glide#with(Context)
   */
  @NonNull
  public static RequestManager with(@NonNull Context context) {
    return Glide.with(context);
  }
}
