/*
 * Extension functions and data-binding adapters for views, lists and paged loading. The view
 * helpers build number badges with rounded backgrounds from createDrawable, map booleans to
 * visibility, and load bitmaps through Glide. The two input adapters hide the keyboard and pass
 * the text to an OnTextListener on the IME search action or the Enter key. dataSubscribe
 * subscribes a paged request on a BaseViewModel and hands each successful response to
 * onHandleResponse. onHandleResponse fills or extends the adapter, moves currPage, and reports
 * refresh, no-data or no-more-data states through the view model's callbacks.
 */
package com.evvatix.store.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.evvatix.base.error.NoDataException
import com.evvatix.base.error.NoMoreDataException
import com.evvatix.base.error.ResponseException
import com.evvatix.base.network.bean.IHttp
import com.evvatix.base.ui.viewmodel.BaseViewModel
import com.evvatix.store.R
import com.evvatix.store.network.Http
import com.evvatix.store.network.RVData
import com.evvatix.store.ui.adapter.StoreDBAdapter
import com.evvatix.store.ui.holder.StoreDBHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * 獲取數字按鈕
 */

fun LinearLayout.setNumber(txt: String, twoTxt: String?, size: Float, bgColor: Int) {
    // Each character must be a digit: "507" gives [5,0,7], and any other character makes toInt
    // throw NumberFormatException. An empty txt adds no views at all, not even the trailing label.
    val format = txt.toCharArray().map { it.toString().toInt() }.toIntArray()
    format.forEachIndexed { index, number ->

        val textView = TextView(context).apply {
            this.textSize = size
            this.text = number.toString()
            setTextColor(ContextCompat.getColor(context, R.color.white))
            // bgColor is a color resource id, not a color int, because both createDrawable and the
            // label's setTextColor pass it to ContextCompat.getColor. Padding and margins here are
            // raw pixels.
            background = createDrawable(context, bgColor)
            setPadding(18, 4, 18, 4)
        }
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(4, 0, 4, 0)
        textView.layoutParams = lp

        addView(textView)

        // The label is added once, after the last digit view, so it always ends the row. It uses
        // bgColor as its text color and falls back to the tip_player string when twoTxt is null or
        // empty.
        if (index == format.lastIndex) {
            addView(
                TextView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    gravity = Gravity.CENTER_VERTICAL
                    maxLines = 1
                    setTextColor(ContextCompat.getColor(context, bgColor))
                    this.textSize = size
                    visibility = View.VISIBLE
                    setPadding(8, 0, 0, 0)
                    this.text = if (twoTxt.isNullOrEmpty()) context.getString(R.string.tip_player) else twoTxt
                }
            )

        }
    }
}


/**
 * 动态創建預設背景
 */
fun createDrawable(context: Context, colors: Int?): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.RECTANGLE // 默認爲矩形
    // A null colors falls back to base_primary_solid. The same resolved color fills the shape and
    // draws its 3-pixel stroke, so the border shows no separate color, and the 16-pixel radius
    // rounds all four corners.
    val colorDefault = colors?.let { ContextCompat.getColor(context, it) }
        ?: ContextCompat.getColor(context, R.color.base_primary_solid)
    // 設置背景顏色
    gradientDrawable.setColor(colorDefault)
    // 設置邊框寬度和顏色
    gradientDrawable.setStroke(3, colorDefault)
    // 設置左上、右上、右下、左下四個角的圓弧半徑

    gradientDrawable.cornerRadius = 16f
    return gradientDrawable
}

/**
 * View擴展屬性：根據隱藏、顯示設置view的visibility
 * BindingAdapter： 在xml文件中，通過binding給控件設置屬性時會調用被修飾的方法,這邊是當在xml文件中給控件的visibleOrGone設置值時
 * 相應的visibility就會動態進行變化了
 */
var View.visibleOrGone: Boolean
    get() {
        return visibility == View.VISIBLE
    }
    /**
     * false hides the view with GONE, so it takes no layout space. The getter reports false for
     * both INVISIBLE and GONE.
     */
    @BindingAdapter("visibleOrGone")
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }


/**
 * Unlike visibleOrGone, false here maps to INVISIBLE, which keeps the view's space.
 * View.visible(Boolean) below maps false to GONE instead.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    @BindingAdapter("visible")
    set(value) {
        visibility = if (value) View.VISIBLE else View.INVISIBLE
    }

/**
 * This is the inverse of visible: true hides with INVISIBLE. The getter is true only for
 * INVISIBLE, so a GONE view reads false.
 */
var View.invisible: Boolean
    get() {
        return visibility == View.INVISIBLE
    }
    @BindingAdapter("invisible")
    set(value) {
        visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

/**
 * This is the inverse of visibleOrGone: true removes the view with GONE, and false makes it
 * VISIBLE.
 */
var View.gone: Boolean
    get() {
        return visibility == View.GONE
    }
    @BindingAdapter("gone")
    set(value) {
        visibility = if (value) View.GONE else View.VISIBLE
    }

fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

//// Bitmap
@BindingAdapter(value = ["bitmap", "transform"], requireAll = false)
fun ImageView.bitmap(bitmap: Bitmap?,  transform: BitmapTransformation?) {
    // A null bitmap returns before any load starts, so the ImageView keeps what it already showed.
    // When no transform is bound, BlackOverlayBlurTransformation is applied with the given
    // constant.
    Glide.with(this.context).also { req ->
        bitmap ?: return

        req.load(bitmap).transform(
            transform?: BlackOverlayBlurTransformation(
                context,
                0X7F000000
            )
        )
            .into(this)
    }



}

@BindingAdapter(value = ["textColor"], requireAll = false)
fun TextView.textColor(color: Int?) {
    // color is a resolved color int passed straight to setTextColor, and null leaves the current
    // color unchanged.
    color?.apply { setTextColor(this) }
}

/**
 * 搜索事件
 */
@BindingAdapter("onSearch")
fun onSearch(input: EditText, listener: OnTextListener?) {
    // The search action is consumed (true) even when listener is null. The keyboard is hidden
    // before onChanged receives the current text, and every other action returns false so default
    // handling continues.
    input.setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            listener?.let {
                val text = input.text.toString()
                v.dismissKeyboard()
                listener.onChanged(text)
            }
            return@setOnEditorActionListener true
        }
        return@setOnEditorActionListener false
    }
}


/**
 * 搜索事件
 */
@BindingAdapter("onKeyDown")
fun onKeyDown(input: EditText, listener: OnTextListener?) {
    // Only ACTION_DOWN of Enter triggers the listener, so one press calls onChanged once. The
    // matching ACTION_UP and all other keys return false and pass on.
    input.setOnKeyListener { v, keyCode, event ->
        // 如果是回车键，则提交
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            listener?.let {
                val text = input.text.toString()
                input.dismissKeyboard()
                listener.onChanged(text)
            }
            return@setOnKeyListener true
        }
        return@setOnKeyListener false
    }
}

fun TextView.dismissKeyboard() {
    context?.apply {
        // Hiding goes through this view's window token.
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }
}

fun <T> MutableList<T>.move(fromIndex: Int, toIndex: Int) {
    // Both indices must lie in 0 until size. They are checked before the list changes, so an
    // invalid call leaves it untouched.
    if (fromIndex < 0 || fromIndex >= size || toIndex < 0 || toIndex >= size) {
        throw IndexOutOfBoundsException("Invalid indices, fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }

    if (fromIndex == toIndex) {
        return // Nothing to do, as both indices are the same
    }

    // Removing first shifts later items left, so the item ends at toIndex of the final list. For
    // [a,b,c,d].move(0,2), removing a gives [b,c,d] and inserting at 2 gives [b,c,a,d].
    val item = this.removeAt(fromIndex)
    this.add(toIndex, item)
}


fun View.getBitmap(): Bitmap {
    // 开启View的DrawingCache，将View在内存中缓存起来
    this.isDrawingCacheEnabled = true
    // 生成DrawingCache
    this.buildDrawingCache()
    // 通过getDrawingCache获取缓存的图像，创建一个bitmap
    val bitmap = Bitmap.createBitmap(this.drawingCache)
    // The cache is read into the returned Bitmap before it is destroyed and disabled, which puts
    // the view back in its non-caching state.
    this.destroyDrawingCache()
    this.isDrawingCacheEnabled = false
    return bitmap
}





fun <DT> BaseViewModel<*, *>.dataSubscribe(
    adapter: StoreDBAdapter<DT, StoreDBHolder<*>>?,
    subscribe: Observable<Http<RVData<DT>>>?,
    callback: (result: RVData<DT>?, throwable: Throwable?) -> Unit
): Disposable? {
    // A null observable subscribes to nothing and returns null, and callback is never invoked.
    if (subscribe == null) {
        return null
    }
    // callback runs only for a successful response, with its data, or for a stream error, with the
    // throwable. Empty or unsuccessful responses reach only onLoadMoreFailure, the empty case with
    // the request_error_text message.
    return onSubscribe<Http<RVData<DT>>>(subscribe, {
        when {
            ObjectUtils.isEmpty(it) -> onLoadMoreFailure(ResponseException(StringUtils.getString(R.string.request_error_text)))
            it?.isSuccess == true -> {
                // currPage is passed as the page, so the view model's current page value decides
                // whether onHandleResponse replaces or appends the adapter data.
                onHandleResponse(adapter, currPage, it)
                callback.invoke(it.data, null)
            }
            else -> {
                onLoadMoreFailure(ResponseException(it as IHttp<*>))
            }
        }
    }, {
        onLoadMoreFailure(it)
        callback.invoke(null, it)
    }, null)
}

/**
 * 统一处理 [subscribe] 订阅响应处理
 */
fun <DT> BaseViewModel<*, *>.onHandleResponse(
    adapter: StoreDBAdapter<DT, StoreDBHolder<*>>?,
    page: Int = 1,
    httpData: Http<RVData<DT>>?
) {
    // onMoreHandleResponse receives every response, including one with null data, before any of
    // the checks below.
    val response: IHttp<RVData<DT>>? = httpData
    /**
     * 统一处理加载更多时的响应
     */
    onMoreHandleResponse(page, response)
    if (httpData?.data == null) {
        return
    }
    // An adapter is required once data is present; a null adapter throws NullPointerException
    // here.
    if (ObjectUtils.isEmpty(adapter)) {
        throw NullPointerException("The adapter must not be null!")
    }
    val data: RVData<DT>? = httpData.data
    // On page 1 the adapter content is replaced. An empty list still calls onRefreshDone, then
    // reports NoDataException and returns before the no-more-data checks.
    if (page == 1) {
        /**
         * 成功则把页数重置为1，重新添加数据
         */
        currPage = 1
        LogUtils.d(data?.data)
        adapter?.setNewInstance(data?.data)
        /**
         * 刷新成功
         */
        onRefreshDone(response as IHttp<Any>)
        if (ObjectUtils.isEmpty(data?.data)) {
            onRefreshFailure(NoDataException())
            return
        }
    } else if (ObjectUtils.isNotEmpty(data?.data)) {
        /**
         * 如果第二页成功返回的数据为null，就不给回调成功
         */
        adapter?.addData(data?.data ?: emptyList())
        // A later page with items is appended and advances currPage. A later page with an empty
        // list changes nothing here and goes straight to the checks, where isLimitShort is true
        // whenever pageSize is positive.
        currPage++
        /**
         * 每一页成功后的操作
         */
        onRefreshDone(response as IHttp<Any>)
    }

    /**
     * 判断是否已无更多数据，满足任一条件即可：
     *  1. 已加载的数量达到总数
     *  2. 本页数量不足一页
     *  3. 当前页已达到总页数
     */
    val isTotalOverly =
        data?.dataSize ?: 0 > 0 && adapter?.getItemCount() ?: 0 >= data?.dataSize ?: 0
    // Elvis binds tighter than the comparisons, so missing fields count as 0. isTotalOverly needs
    // dataSize above 0: dataSize 45 with 45 adapter items gives true. isLimitShort needs pageSize
    // above 0: pageSize 20 with 7 items on this page gives true.
    val isLimitShort = if (data?.pageSize ?: 0 > 0) {
        data?.data?.size ?: 0 < data?.pageSize ?: 0
    } else {
        false
    }
    // This is true when pageCount lies in 1..page. For page 3, pageCount 3 gives true, 5 gives
    // false, and a null pageCount gives false.
    val isPageOverly = (1..page).contains(data?.pageCount)
    LogUtils.d(
        "isTotalOverly: $isTotalOverly",
        "isLimitShort: $isLimitShort",
        "isPageOverly: $isPageOverly"
    )
    // Any one condition is enough to report NoMoreDataException, and the data already added stays
    // in the adapter.
    if (isTotalOverly || isLimitShort || isPageOverly) {
        /**
         * 跑到这里，直接做最大数据回调
         */
        onLoadMoreFailure(NoMoreDataException())
    }
}
