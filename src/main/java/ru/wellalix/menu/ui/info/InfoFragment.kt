/*
 * Shows one menu item's details: a description that collapses to three lines and expands on tap,
 * nutrition, time and weight labels shown or hidden by a settings map, two modifier lists, and a
 * zoomed copy of the item image. onCreateView gets the view model, binds the adapters and the zoom
 * state to its LiveData, and registers the fragment with attachView. onDestroyView undoes that
 * registration with detachView. showData is the public entry point for item data and is not called
 * from this file. zoomImage and cancelZoom share currentAnimator, so starting either one cancels
 * the animation still running.
 */
package ru.wellalix.menu.ui.info

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import javax.inject.Inject

import ru.wellalix.menu.GlideApp
import ru.wellalix.menu.R
import ru.wellalix.menu.data.entities.MenuItem
import ru.wellalix.menu.data.entities.Setting
import ru.wellalix.menu.databinding.FragmentInfoBinding
import ru.wellalix.menu.di.Injectable
import ru.wellalix.menu.utilities.extensions.collapseTo
import ru.wellalix.menu.utilities.extensions.expandTo
import ru.wellalix.menu.utilities.extensions.hideKeyboard
import ru.wellalix.menu.utilities.extensions.isEllipsized
import ru.wellalix.menu.utilities.extensions.onReadMoreClickListener

class InfoFragment : Fragment(), Injectable {

    /**
     * Supplied by dependency injection, which the Injectable marker is set up for; it must be set
     * before onCreateView runs, because the view model is built from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: InfoViewModel

    private lateinit var binding: FragmentInfoBinding
    private lateinit var groupModifierAdapter: GroupModifierAdapter
    private lateinit var modifiersAdapter:ModifiersAdapter


    /**
     * Holds the zoom-in or zoom-out animation while it runs. Both animations clear it again on end
     * or on cancel, so a non-null value means an animation is still running.
     */
    var currentAnimator: Animator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(InfoViewModel::class.java)
        binding = FragmentInfoBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The keyboard is hidden only in portrait, and only after HIDE_KEYBOARD_DELAY, which is
        // 300 ms.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.root.hideKeyboard()
            }, HIDE_KEYBOARD_DELAY)

        binding.flBackArrow?.setOnClickListener { viewModel.onBackStack()}
        modifiersAdapter = ModifiersAdapter()
        viewModel.currency.observe(viewLifecycleOwner, Observer { modifiersAdapter.setCurrency(it) })
        binding.viewDescription.rvModifiers.layoutManager = LinearLayoutManager(context)
        binding.viewDescription.rvModifiers.adapter = modifiersAdapter
        viewModel.modifiersList.observe(viewLifecycleOwner,Observer {
            modifiersAdapter.replaceData(it)
        } )
        groupModifierAdapter = GroupModifierAdapter()
        binding.viewDescription.rvModifiersBusinessLunch.layoutManager = LinearLayoutManager(context)
        binding.viewDescription.rvModifiersBusinessLunch.adapter = groupModifierAdapter
        viewModel.groupsModifiers.observe(viewLifecycleOwner,Observer {
            groupModifierAdapter.replaceData(it)
        } )
        // The enlarged image view belongs to the activity's layout, not to this binding. Tapping
        // it calls viewModel.zoomImage() with no argument.
        val expandedImage: ImageView = requireActivity().findViewById<ImageView>(R.id.expanded_image).also {
            it.setOnClickListener {
                viewModel.zoomImage()
            }
        }
        // A non-null value shows the image; Uri.EMPTY loads the no_image drawable instead. Null
        // runs the zoom-out animation, but only if the view is visible. The load is skipped when
        // the view is already visible, for example after zoomImage has shown it directly.
        viewModel.isZoomImage.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (expandedImage.visibility != View.VISIBLE) {
                    expandedImage.visibility = View.VISIBLE
                    GlideApp.with(requireContext())
                            .load(if(it==Uri.EMPTY) R.drawable.no_image else it)
                            .fitCenter()
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(expandedImage)
                }
            } else {
                if (expandedImage.visibility == View.VISIBLE)
                    cancelZoom()
            }
        })
        // Called last, after every observer and adapter is set up.
        viewModel.attachView(this)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.detachView()
    }

    fun showData(item: MenuItem, displaySettingsBlock: HashMap<String, Boolean>) {
        // Each new item starts collapsed. The 0L duration makes the collapse immediate.
        binding.viewDescription.tvDescription.collapseTo(MAX_LINE_COLLAPSE, 0L)
        binding.viewDescription.tvComment.onReadMoreClickListener()
        // The ellipsis state is read 50 ms later, so it reflects the collapse applied above after
        // layout. The button shows only when the item has a comment and the description is
        // actually cut off.
        Handler().postDelayed({
            binding.viewDescription.buttonReadMore.visibility =
                if (item.comment.isNotEmpty() && binding.viewDescription.tvDescription.isEllipsized())
                    View.VISIBLE else View.GONE
        }, 50)
        // Turns the arrow back to 0 degrees at once, to match the collapsed text for the new item.
        binding.viewDescription.buttonReadMore.animate().rotation(0f).setDuration(0).start()
        binding.viewDescription.buttonReadMore.setOnClickListener {
            onReadMoreClick(
                binding.viewDescription.buttonReadMore,
                binding.viewDescription.tvDescription
            )
        }
        binding.viewDescription.tvDescription.setOnClickListener {
            onReadMoreClick(
                binding.viewDescription.buttonReadMore,
                binding.viewDescription.tvDescription
            )
        }

        binding.viewDescription.tvCalorificValue.text = "${item.calorificValue} ккал/100гр"
        binding.viewDescription.tvTimeValue.text = "${item.cookingTime} мин"
        binding.viewDescription.tvWeightValue.text = "${item.weight} гр"

        // A missing key counts as hidden, because each check compares with true. Example: if the
        // map has no spicy key, a spicy item still hides its spicy icon and label.
        val isSpicyVisible = displaySettingsBlock[Setting.KEY_SPICY_IS_SHOW] == true && item.isSpicy
        val isVegetarianVisible = displaySettingsBlock[Setting.KEY_VEGETARIAN_IS_SHOW] == true && item.isVegetarian
        val isBusinessLunchVisible = displaySettingsBlock[Setting.KEY_BUSINESS_LUNCH_IS_SHOW] == true && item.includedInBusinessLunch
        binding.viewDescription.ivBusinessLunch.visibility = if (isBusinessLunchVisible) View.VISIBLE else View.GONE
        binding.viewDescription.tvBusinessLunch.visibility = if (isBusinessLunchVisible) View.VISIBLE else View.GONE
        binding.viewDescription.ivSpicy.visibility = if (isSpicyVisible) View.VISIBLE else View.GONE
        binding.viewDescription.tvSpicy.visibility = if (isSpicyVisible) View.VISIBLE else View.GONE
        // When vegetarian is hidden but spicy is shown, the vegetarian views become INVISIBLE so
        // they still take up space. When both are hidden, the views become GONE.
        binding.viewDescription.ivVegetarian.visibility =
            if (isVegetarianVisible) View.VISIBLE else if (isSpicyVisible) View.INVISIBLE else View.GONE
        binding.viewDescription.tvVegetarian.visibility =
            if (isVegetarianVisible) View.VISIBLE else if (isSpicyVisible) View.INVISIBLE else View.GONE

        binding.viewDescription.tvWeightValue.visibility = if (displaySettingsBlock[Setting.KEY_WEIGHT_IS_SHOW] == true) View.VISIBLE else View.GONE
        binding.viewDescription.tvWeight.visibility = if (displaySettingsBlock[Setting.KEY_WEIGHT_IS_SHOW] == true) View.VISIBLE else View.GONE
        binding.viewDescription.tvTimeValue.visibility = if (displaySettingsBlock[Setting.KEY_FEED_TIME_IS_SHOW] == true) View.VISIBLE else View.GONE
        binding.viewDescription.tvTime.visibility = if (displaySettingsBlock[Setting.KEY_FEED_TIME_IS_SHOW] == true) View.VISIBLE else View.GONE

        // True only when both time and weight are hidden. A hidden calorie label is then GONE;
        // otherwise it is INVISIBLE so that it keeps its place beside the visible labels.
        val invisibleOrGone =
            displaySettingsBlock[Setting.KEY_FEED_TIME_IS_SHOW] != true && displaySettingsBlock[Setting.KEY_WEIGHT_IS_SHOW] != true
        binding.viewDescription.tvCalorificValue.visibility =
            if (displaySettingsBlock[Setting.KEY_CALORIE_IS_SHOW] == true) View.VISIBLE else if (invisibleOrGone) View.GONE else View.INVISIBLE
        binding.viewDescription.tvCalorific.visibility =
            if (displaySettingsBlock[Setting.KEY_CALORIE_IS_SHOW] == true) View.VISIBLE else if (invisibleOrGone) View.GONE else View.INVISIBLE

        // zoomImage runs before the view model is told. The image is already visible when the
        // isZoomImage observer fires, so the observer does not reload it.
        binding.ivInfo.setOnClickListener {
            zoomImage(item.imageUri())
            viewModel.zoomImage(item.imageUri() ?: Uri.EMPTY)
        }
    }

    /**
     * Text shorter than maxLines never reacts. An ellipsized text expands to MAX_LINE_EXPANDED and
     * the arrow turns to 180 degrees. A text that is not ellipsized and longer than maxLines
     * collapses back. Example: a five-line text collapsed to three expands on the first tap and
     * collapses on the second. A text of exactly three lines matches neither branch.
     */
    private fun onReadMoreClick(button: View, tv: TextView, maxLines: Int = MAX_LINE_COLLAPSE) {
        if (tv.lineCount >= maxLines) {
            if (tv.isEllipsized()) {
                button.animate().rotation(180f).setDuration(ROTATE_DURATION).start()
                tv.expandTo(MAX_LINE_EXPANDED)
            } else if (tv.lineCount != maxLines) {
                button.animate().rotation(0f).setDuration(ROTATE_DURATION).start()
                tv.collapseTo(maxLines)
            }
        }
    }


    /**
     * Animates the activity's expanded image from the thumbnail's bounds to the bounds of the
     * container view. A null uri loads the no_image drawable.
     */
    private fun zoomImage(uri: Uri?) {
        val expandedImage: ImageView = requireActivity().findViewById(R.id.expanded_image)

        val thumbView: ImageView = binding.ivInfo
        val shortAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)
        // Any running zoom is stopped first, so two animation sets never drive the same view at
        // once.
        currentAnimator?.cancel()

        GlideApp.with(requireContext())
            .load(if(uri==null) R.drawable.no_image else uri)
            .fitCenter()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(expandedImage)

        val startBounds = Rect()
        val finalBounds = Rect()
        val globalOffset = Point()

        // Subtracting the container's global offset puts both rectangles relative to the
        // container's origin.
        thumbView.getGlobalVisibleRect(startBounds)
        requireActivity().findViewById<View>(R.id.container)
            ?.getGlobalVisibleRect(finalBounds, globalOffset)
        startBounds.offset(-globalOffset.x, -globalOffset.y)
        finalBounds.offset(-globalOffset.x, -globalOffset.y)

        val startBoundsF = RectF(startBounds)
        val finalBoundsF = RectF(finalBounds)

        // Widen the start bounds to the final aspect ratio so the scale is uniform
        val startScale: Float
        // Widens the start rectangle to the container's aspect ratio so that one scale factor fits
        // both axes. Example: a 200x100 thumbnail with a 1000x2000 container takes the else
        // branch. startScale = 200/1000 = 0.2, and startHeight = 0.2*2000 = 400. The top and
        // bottom each move out by (400-100)/2 = 150, which gives a 200x400 start box.
        if ((finalBoundsF.width() / finalBoundsF.height()
                    > startBoundsF.width() / startBoundsF.height())
        ) {
            startScale = startBoundsF.height() / finalBoundsF.height()
            val startWidth: Float = startScale * finalBoundsF.width()
            val deltaWidth: Float = (startWidth - startBoundsF.width()) / 2
            startBoundsF.left -= deltaWidth.toInt()
            startBoundsF.right += deltaWidth.toInt()
        } else {
            startScale = startBoundsF.width() / finalBoundsF.width()
            val startHeight: Float = startScale * finalBoundsF.height()
            val deltaHeight: Float = (startHeight - startBoundsF.height()) / 2
            startBoundsF.top -= deltaHeight.toInt()
            startBoundsF.bottom += deltaHeight.toInt()
        }

        // The thumbnail is hidden for the whole zoom; cancelZoom brings it back.
        thumbView.alpha = 0f
        expandedImage.visibility = View.VISIBLE

        // The pivot sits at the top-left corner, so scaling grows from the same corner that the X
        // and Y animators move to the bounds' left and top.
        expandedImage.pivotX = 0f
        expandedImage.pivotY = 0f

        val set = AnimatorSet().apply {
            // All five animators run together for the short system animation time: position, both
            // scales, and a fade-in from 0 to 1.
            play(ObjectAnimator.ofFloat(expandedImage, View.X,
                startBoundsF.left, finalBoundsF.left)).apply {
                with(ObjectAnimator.ofFloat(expandedImage, View.Y,startBoundsF.top, finalBoundsF.top))
                with(ObjectAnimator.ofFloat(expandedImage, View.SCALE_X, startScale, 1f))
                with(ObjectAnimator.ofFloat(expandedImage, View.SCALE_Y, startScale, 1f))
                with(ObjectAnimator.ofFloat(expandedImage, View.ALPHA, 0f, 1f))
            }
            duration = shortAnimationDuration.toLong()
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    currentAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    currentAnimator = null
                }
            })
        }
        set.start()
        currentAnimator = set
    }

    /**
     * Reverses zoomImage, first stopping any zoom-in still running. The thumbnail bounds are
     * computed again from the current layout, in the same way.
     */
    private fun cancelZoom() {
        currentAnimator?.cancel()
        val expandedImageView = requireActivity().findViewById<ImageView>(R.id.expanded_image)
        val thumbImage = binding.ivInfo

        val shortAnimationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)

        val startBounds = Rect()
        val finalBounds = Rect()
        val globalOffset = Point()

        thumbImage.getGlobalVisibleRect(startBounds)
        requireActivity().findViewById<View>(R.id.container)
            ?.getGlobalVisibleRect(finalBounds, globalOffset)
        startBounds.offset(-globalOffset.x, -globalOffset.y)
        finalBounds.offset(-globalOffset.x, -globalOffset.y)

        val startBoundsF = RectF(startBounds)
        val finalBoundsF = RectF(finalBounds)

        val startScale: Float
        if ((finalBoundsF.width() / finalBoundsF.height()
                    > startBoundsF.width() / startBoundsF.height())) {
            startScale = startBoundsF.height() / finalBoundsF.height()
            val startWidth: Float = startScale * finalBoundsF.width()
            val deltaWidth: Float = (startWidth - startBoundsF.width()) / 2
            startBoundsF.left -= deltaWidth.toInt()
            startBoundsF.right += deltaWidth.toInt()
        } else {
            startScale = startBoundsF.width() / finalBoundsF.width()
            val startHeight: Float = startScale * finalBoundsF.height()
            val deltaHeight: Float = (startHeight - startBoundsF.height()) / 2
            startBoundsF.top -= deltaHeight.toInt()
            startBoundsF.bottom += deltaHeight.toInt()
        }

        val set = AnimatorSet().apply {
            // With a single target value, each animator starts from the view's current property. A
            // zoom-out begun partway through a zoom-in therefore starts from where the image is.
            play(ObjectAnimator
                .ofFloat(expandedImageView, View.X, startBoundsF.left)).apply {
                with(ObjectAnimator.ofFloat(expandedImageView, View.Y,startBoundsF.top))
                with(ObjectAnimator.ofFloat(expandedImageView, View.SCALE_X, startScale))
                with(ObjectAnimator.ofFloat(expandedImageView, View.SCALE_Y, startScale))
                with(ObjectAnimator.ofFloat(expandedImageView, View.ALPHA, 1f, 0f))
            }
            duration = shortAnimationDuration.toLong()
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {

                // End and cancel both restore the thumbnail and hide the expanded view. A zoom-out
                // that gets interrupted still leaves the screen in its unzoomed state.
                override fun onAnimationEnd(animation: Animator) {
                    thumbImage.alpha = 1f
                    expandedImageView.visibility = View.GONE
                    currentAnimator = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    thumbImage.alpha = 1f
                    expandedImageView.visibility = View.GONE
                    currentAnimator = null
                }
            })
        }
        set.start()
        currentAnimator = set
    }

    companion object {
        /**
         * Duration in milliseconds for turning the read-more arrow.
         */
        const val ROTATE_DURATION = 200L
        const val MAX_LINE_COLLAPSE =3
        /**
         * The line limit used when the description is expanded.
         */
        const val MAX_LINE_EXPANDED =100
        const val HIDE_KEYBOARD_DELAY=300L
    }
}
