/*
 * Decodes, shrinks, saves and displays images. decodeSampled reads a local file at a reduced
 * sample size, and compress then re-encodes the result as JPEG until it is about 100 KB.
 * saveToCache writes that result to a new JPEG file through saveBitmap. The load methods hand a
 * URL or a file path to Glide with fixed placeholder and error images, and every method except
 * load also sets a target size.
 */
package com.obvonia.ownertv.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvonia.ownertv.R;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageLoader {
	
	/**
	 * Returns a new bitmap decoded from the final JPEG bytes, so any transparency is lost.
	 */
	public static Bitmap compress(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Begins at quality 100 and lowers by 10 until the output is 100 KB or less, or quality zero is reached.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        // The size test uses whole KB, so up to 103,423 bytes counts as 100 and ends the loop. At
        // most ten passes run, for qualities 90 down to 0.
        while ( baos.toByteArray().length / 1024 > 100 && options >= 0) {  //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            // The loop stops after quality zero when the image never gets small enough.
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        return BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
    }

	public static Bitmap decodeSampled(String path) {
		// The first decode reads only the width and height. The second, with inJustDecodeBounds
		// cleared, loads the pixels in the 16-bit RGB_565 format.
		BitmapFactory.Options op = new BitmapFactory.Options();
		op.inJustDecodeBounds = true;
		op.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeFile(path, op);
        op.inJustDecodeBounds = false;

        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int scale = 1;
        float standardWidth = 720f;
        float standardHeight = 1280f;
        // Only the longer side is compared with 720 or 1280, and the ratio is cut to an int. A
        // 3000x2000 photo gives 4, a 1080x2400 one gives 1, and a square image keeps 1 since
        // neither branch runs.
        if (op.outWidth > op.outHeight && op.outWidth > standardWidth) {
            scale = (int) (op.outWidth / standardWidth);
        } else if (op.outWidth < op.outHeight && op.outHeight > standardHeight) {
            scale = (int) (op.outHeight / standardHeight);
        }
        op.inSampleSize = (scale > 0) ? scale : 1;
        // Returns null when the file cannot be decoded; otherwise the sampled bitmap is also
        // size-compressed.
        Bitmap b = BitmapFactory.decodeFile(path, op);
        if (b != null) {
			b = compress(b);
        }
        return b;
    }

	/**
	 * Returns null for a null image. The file name is the folder path plus "owner", the current
	 * time in milliseconds and ".jpg", so path must end with a separator. mkdir creates only the
	 * last missing folder.
	 */
	public static File saveBitmap(Bitmap image, String path) throws IOException {
		File f = null;
		if (image == null) return null;
		File folder = new File(path);
		if (!folder.exists()) folder.mkdir();
		f = new File(path + "owner" + System.currentTimeMillis() + ".jpg");
		BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f));
		// Uses fixed quality 80, independent of the 100 KB loop in compress.
		image.compress(Bitmap.CompressFormat.JPEG, 80, bos);
		bos.flush();
		bos.close();
		return f;
	}
    
    //========================================================
    
	public static File saveToCache(String filePath, Context context) throws IOException {
		// A file that cannot be decoded yields null rather than an exception.
		Bitmap bitmap = decodeSampled(filePath);
		return saveBitmap(bitmap, CommonUtils.getTempImagePath(context));
	}
	//=======================================================================
	//==================Glide关联操作=========================================
	//=======================================================================
	public static void load(Context context, String url, ImageView iv) {
		// A null or empty URL does nothing, so the view keeps whatever image it already shows.
		if (url != null && !"".equals(url)) {
			// Any string containing "http", https included, goes to Glide as a URL; everything
			// else is treated as a local file path.
			if (url.contains("http")) {
				Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.mipmap.bg_gray).error(R.mipmap.bg_gray)).into(iv);
			} else {
				File file = new File(url);
				Glide.with(context).load(file).apply(new RequestOptions().placeholder(R.mipmap.bg_gray).error(R.mipmap.bg_gray)).into(iv);
			}
		}
	}

	public static void loadSquare(Context context, String url, ImageView iv, int width) {
		if (url != null && !"".equals(url)) {
			if (url.contains("http")) {
				// override makes Glide decode the image to width by width pixels.
				Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.mipmap.default_logo_s).error(R.mipmap.default_logo_s).override(width, width)).into(iv);
			} else {
				File file = new File(url);
				Glide.with(context).load(file).apply(new RequestOptions().placeholder(R.mipmap.default_logo_s).error(R.mipmap.default_logo_s).override(width, width)).into(iv);
			}
		}
	}
	
	public static void loadRect(Context context, String url, ImageView iv, int width, int height) {
		if (url != null && !"".equals(url)) {
			if (url.contains("http")) {
				Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.mipmap.default_logo_m).error(R.mipmap.default_logo_m).override(width, height)).into(iv);
			} else {
				File file = new File(url);
				// The file branch sets only an error image, with no placeholder.
				Glide.with(context).load(file).apply(new RequestOptions().error(R.mipmap.default_logo_m).override(width, height)).into(iv);
			}
		}
	}

	public static void loadRectRes(Context context, String url, ImageView iv, int width, int height, int res) {
		if (url != null && !"".equals(url)) {
			if (url.contains("http")) {
				Glide.with(context).load(url).apply(new RequestOptions().placeholder(res).error(res).override(width, height)).into(iv);
			} else {
				File file = new File(url);
				Glide.with(context).load(file).apply(new RequestOptions().placeholder(res).error(res).override(width, height)).into(iv);
			}
		}
	}

	public static void loadThumb(Context context, String url, ImageView iv) {
		if (url != null && !"".equals(url)) {
			if (url.contains("http")) {
				// Thumbnails are decoded at 100 by 100 pixels with the small default logo.
				Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.mipmap.default_logo_s).error(R.mipmap.default_logo_s).override(100, 100)).into(iv);
			} else {
				File file = new File(url);
				Glide.with(context).load(file).apply(new RequestOptions().placeholder(R.mipmap.default_logo_s).error(R.mipmap.default_logo_s).override(100, 100)).into(iv);
			}
		}
	}
	
	//=======================================================================
	//=======================================================================
	
}
