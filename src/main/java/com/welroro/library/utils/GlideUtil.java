/*
 * Wraps Glide for the app's image loading: four helpers load a URL into an ImageView with a shared
 * placeholder and error drawable, differing in cache, size, decode format and crop shape. Two
 * blocking helpers fetch a Bitmap for code without an ImageView, using the application context
 * from Utils.getApp. The async loaders are tied to the ImageView's context lifecycle, while the
 * blocking ones must run off the main thread and clear their targets when done. Any failure in the
 * blocking helpers is printed and they return null.
 */
package com.welroro.library.utils;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.welroro.library.R;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class GlideUtil {

    /**
     * Shown while the load is in progress.
     */
    private static final int ID_PLACEHOLDER = R.drawable.ic_default_placeholder;
    /**
     * Shown when the load fails.
     */
    private static final int ID_ERROR = R.drawable.photo_nomal;


    public static void loadImageWithNormal(String url,final ImageView imageView){
        // Uses Glide's default caching and sizing, which scales the image to the ImageView's size.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(ID_PLACEHOLDER)
                .error(ID_ERROR)
                .into(imageView);
    }

    public static void loadImageWithNormal2(String url,final ImageView imageView){
        // Caches both the source and the transformed image on disk, and SIZE_ORIGINAL decodes at
        // full resolution instead of fitting the view. RGB_565 uses 2 bytes per pixel instead of
        // 4, so a 1000×1000 image takes about 2 MB rather than 4 MB, with no alpha channel.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565) // 设置图片解码格式为 RGB_565
                .placeholder(ID_PLACEHOLDER)
                .error(ID_ERROR);

        // These options apply to this one load only.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 图片裁剪
     */
    public static void loadImageWithRoundedCorners(String url,final ImageView imageView) {
        // CenterCrop runs before RoundedCorners so the 10-pixel radius is applied to the cropped
        // bitmap's corners, not to an image that is cropped afterwards.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(ID_PLACEHOLDER)
                .error(ID_ERROR)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(10)))
                .into(imageView);
    }
    /**
     * CircleCrop crops to the largest centered circle and leaves the area outside it transparent.
     */
    public static void loadImageWithCircleCrop(String url,final ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(ID_PLACEHOLDER)
                .error(ID_ERROR)
                .transform(new CircleCrop())
                .into(imageView);
    }

    //获取图片
    public static Bitmap getBitmap(String imgUrl){
        try {
            // Requests a 500×500 bitmap with a center crop; target.get blocks the calling thread
            // until the load finishes.
            FutureTarget<Bitmap> target = Glide.with(Utils.getApp()).asBitmap().load(imgUrl)
                    .centerCrop() // 设置图片变换方式
                    .submit(500, 500);
            Bitmap bitmap = target.get();
            // The copy is taken before clear, because clearing hands the loaded bitmap back to
            // Glide for reuse and the caller would otherwise hold a bitmap that might be reused.
            Bitmap copy = bitmap.copy(bitmap.getConfig(), false);
            Glide.with(Utils.getApp()).clear(target);
            return copy;
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached after any exception, so callers must handle a null result.
        return null;
    }

    //获取文件 图片文件写入磁盘（主线程上不允许执行同步方法）从磁盘中获取图片同步获取方式是阻塞当前线程直到返回图片，因此最好在子线程执行
    public static Bitmap getBitmap2(String imgurl){
        // downloadOnly writes the source image to Glide's disk cache and yields that file; the
        // 500×500 size here does not resize the file.
        FutureTarget<File> target = Glide.with(Utils.getApp())
                .load(imgurl)
                .downloadOnly(500, 500);
        try {
            File file = target.get();
            // Decodes the cached file at its full size; the bitmap does not depend on the target,
            // so it survives the clear in finally.
            return ImageUtils.getBitmap(file.getAbsolutePath());
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure alike, releasing the request; other runtime
            // exceptions are not caught and still propagate after this.
            Glide.with(Utils.getApp()).clear(target);
        }
        return null;
    }

}
