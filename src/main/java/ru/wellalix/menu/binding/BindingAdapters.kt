/*
 * Data-binding adapters that let layout XML load images through GlideApp, switch view visibility,
 * set an image resource and color a SwipeRefreshLayout spinner. Data binding calls each top-level
 * function whenever the bound attribute's value changes.
 */
package ru.wellalix.menu.binding

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import ru.wellalix.menu.GlideApp
import ru.wellalix.menu.R

@BindingAdapter("imageFromUri")
fun bindImageFromUri(view: ImageView, pictureUri: Uri?) {

    // A null Uri falls back to the no_image drawable, so a recycled view is not left showing its
    // previous picture.
    GlideApp.with(view.context)
        .load(pictureUri ?: R.drawable.no_image)
        .centerCrop()
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(view)
}

@BindingAdapter("circleImageFromUri")
fun bindCircleImageFromUri(view: ImageView, picture: Uri?) {

    // thumbnail(0.2f) first shows a copy at 20% of full size while the full image is still
    // loading.
    GlideApp.with(view.context)
        .load(picture ?: R.drawable.no_image)
        .thumbnail(0.2f)
        .circleCrop()
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(view)
}

@BindingAdapter("isGone")
fun bindIsGone(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter("isInvisible")
fun bindIsInvisible(view: View, isInvisible: Boolean) {
    view.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("imageResource")
fun bindImageResource(view: ImageView, id: Int) {
    view.setImageResource(id)
}

@BindingAdapter("progressColorRed")
fun bindMainColorSchemeResources(layout: SwipeRefreshLayout, isEnable: Boolean) {
    // Only true sets red; false leaves the current colors as they are rather than restoring
    // defaults.
    if (isEnable) layout.setColorSchemeColors(Color.RED)
}
