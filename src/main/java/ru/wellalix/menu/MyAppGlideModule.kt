/*
 * Declares the app's Glide module, from which Glide generates the GlideApp entry point.
 */
package ru.wellalix.menu

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()
