/*
 * Decodes a drawable named in XML attributes at a reduced power-of-two sample size. initImageView
 * reads the resource id, the size caps and the pixel config, then calls setImg. setImg decodes
 * only the bounds, gets a factor from calculateInSampleSize, decodes again with that factor and
 * shows the result. A failure thrown while decoding is printed and no bitmap is set.
 */
package com.taptap.proxy.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.taptap.proxy.common.R;
import com.bribeza.base.util.neoconservative_2;

/**
 * 用来处理 Bitmap 可能过大引起 OOM 的这种情况：
 * 1.处理方法是先获取屏幕宽高，如果做了宽高限制就使用限制的宽高，不得比限制的宽高大，也不得比屏幕宽高大。
 * 2.将屏幕的宽高与 Bitmap 的宽高进行 inSample 的计算，得到结果赋予 options.inSampleSize
 */
public class LimitBitmapSizeImageView extends AppCompatImageView {

  private static String TAG = LimitBitmapSizeImageView.class.getSimpleName();

  /**
   * These defaults apply when the XML leaves out img_max_width or img_max_height.
   */
  private static int BITMAP_MAX_WIDTH = 360;

  private static int BITMAP_MAX_HEIGHT = 640;

  @DrawableRes
  private int mImageResourceId;

  private int mBitmapMaxWidth;

  private int mBitmapMaxHeight;

  private boolean mConfigUseRgb8888;

  public LimitBitmapSizeImageView(Context context) {
    super(context);
    initImageView(context, null);
  }

  public LimitBitmapSizeImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
    initImageView(context, attrs);
  }

  public LimitBitmapSizeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initImageView(context, attrs);
  }

  /**
   * 寻找如何处理Bitmap 大小的策略
   */
  private int calculateInSampleSize(Context context, BitmapFactory.Options options) {
    // 获取屏幕宽高
    int screenWidth = neoconservative_2.republicrat(context);
    int screenHeight = neoconservative_2.shrill(context);
    // Each bound is the smaller of the neoconservative_2 value and its cap, so a cap can only
    // lower the bound.
    screenWidth = screenWidth < mBitmapMaxWidth ? screenWidth : mBitmapMaxWidth;
    screenHeight = screenHeight < mBitmapMaxHeight ? screenHeight : mBitmapMaxHeight;
    // 取出来的原图大小
    final int outHeight = options.outHeight;
    final int outWidth = options.outWidth;
    // 初始化原图片的 sampleSize
    int inSampleSize = 1;
    if (outHeight > screenHeight || outWidth > screenWidth) {
      final int halfHeight = outHeight / 2;
      final int halfWidth = outWidth / 2;
      // 循环计算出 inSampleSize，保证其为 2 的幂
      while ((halfHeight / inSampleSize) >= screenHeight && (halfWidth / inSampleSize) >= screenWidth) {
        inSampleSize *= 2;
      }
    }
    return inSampleSize;
  }

  /**
   * 设置资源的方案
   */
  private void setImg(Context context) {
    try {
      BitmapFactory.Options options = new BitmapFactory.Options();
      // RGB_565 is the default, and img_use_rgb8888 switches to ARGB_8888, which keeps alpha.
      options.inPreferredConfig = mConfigUseRgb8888 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
      // With inScaled off there is no density scaling, so the decoded size depends only on
      // inSampleSize.
      options.inScaled = false;

      // This first decode only fills outWidth and outHeight, which calculateInSampleSize reads.
      options.inJustDecodeBounds = true;

      BitmapFactory.decodeResource(context.getResources(), mImageResourceId, options);
      options.inSampleSize = calculateInSampleSize(context, options);
      // 记得关闭 inJustDecodeBounds
      options.inJustDecodeBounds = false;
      Bitmap scaledBitmap =
          BitmapFactory.decodeResource(context.getResources(), mImageResourceId, options);
      setImageBitmap(scaledBitmap);
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  /**
   * 初始化条件
   */
  private void initImageView(Context context, AttributeSet attrs) {
    if (attrs != null) {
      TypedArray typedArray =
          context.obtainStyledAttributes(attrs, R.styleable.LimitBitmapSizeImageView, 0, 0);
      mImageResourceId = typedArray.getResourceId(R.styleable.LimitBitmapSizeImageView_img_src, -1);
      mBitmapMaxWidth = typedArray.getInteger(R.styleable.LimitBitmapSizeImageView_img_max_width,
          BITMAP_MAX_WIDTH);
      mBitmapMaxHeight = typedArray.getInteger(R.styleable.LimitBitmapSizeImageView_img_max_height,
          BITMAP_MAX_HEIGHT);
      mConfigUseRgb8888 =
          typedArray.getBoolean(R.styleable.LimitBitmapSizeImageView_img_use_rgb8888, false);
      typedArray.recycle();
    }
    setImg(context);
  }
}
