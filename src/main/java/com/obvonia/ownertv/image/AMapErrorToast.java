/*
 * Turns an AMap error code into a user-facing message, shows it as a long toast, and writes a
 * framed block of log lines under the tag "AMAP_ERROR". Each known code in showAMapError throws an
 * AMapException carrying its message, and the method's own catch block handles it at once. That
 * catch shows the message and logs it together with the code. Codes with no case instead show the
 * raw number and log under a fixed heading. The toast helpers need a Context, and the log block is
 * framed by the separator built once when the class loads.
 */
package com.obvonia.ownertv.image;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;

public class AMapErrorToast {
	private static Handler handler = new Handler();
	private static Toast toast;
	/* 取消toast的任务 */
	private static Runnable cancelToastTask = new Runnable() {
		public void run() {
			if (toast != null) {
				toast.cancel();
				toast = null;
			}
		}
	};

	// 日志分隔线
	static String separator;

	static {// 总长度80
		// Builds the separator once, when the class loads; logErrorDetail draws it above and below
		// the heading and again at the end of each block.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < 80; i++) {
			sb.append("=");
		}
		separator = sb.toString();
	}

	public static void showToastRes(Context ctx, int id) {
		Toast.makeText(ctx, id, Toast.LENGTH_LONG).show();
	}

	public static void showToast(Context ctx, String message) {
		Toast.makeText(ctx, message, Toast.LENGTH_LONG).show();
	}

	private static void logLine(String str) {
		Log.i("AMAP_ERROR", str);
	}

	/**
	 * Logs every line as its own Log.i call, so each one shows as a separate logcat entry. The
	 * first argument becomes the headline line: callers pass either the error message or a fixed
	 * failure text.
	 */
	private static void logErrorDetail(String packageName, int code) {
		logLine(separator);
		logLine("                                   错误信息                                     ");
		logLine(separator);
		logLine(packageName);
		logLine("错误码: " + code);
		logLine("                                                                               ");
		logLine("如果需要更多信息，请根据错误码到以下地址进行查询");
		logLine("  http://lbs.amap.com/api/android-sdk/guide/map-tools/error-code/");
		logLine("如若仍无法解决问题，请将全部log信息提交到工单系统，多谢合作");
		logLine(separator);
	}

	public static void showAMapError(Context context, int errCode) {
		// Each listed code throws inside this try, so control passes straight to the catch below.
		// For example, 1002 throws with its message, and the catch toasts that text and logs it
		// with code 1002.
		try {
			// http://lbs.amap.com/api/android-sdk/guide/map-tools/error-code/
			switch (errCode) {
			case 1001:
				throw new AMapException("用户签名未通过");
			case 1002:
				throw new AMapException("用户key不正确或过期");
			case 1003:
				throw new AMapException("请求服务不存在");
			case 1004:
				throw new AMapException("访问已超出日访问量");
			case 1005:
				throw new AMapException("用户访问过于频繁");
			case 1006:
				throw new AMapException("用户IP无效");
			case 1007:
				throw new AMapException("用户域名无效");
			case 1008:
				throw new AMapException("用户MD5安全码未通过");
			case 1009:
				throw new AMapException("请求key与绑定平台不符");
			case 1010:
				throw new AMapException("IP访问超限");
			case 1011:
				throw new AMapException("服务不支持https请求");
			case 1012:
				throw new AMapException("权限不足，服务请求被拒绝");
			case 1013:
				throw new AMapException("开发者删除了key，key被删除后无法正常使用");
			case 1100:
				throw new AMapException("请求服务响应错误");
			case 1101:
				throw new AMapException("引擎返回数据异常");
			case 1102:
				throw new AMapException("服务端请求链接超时");
			case 1103:
				throw new AMapException("读取服务结果超时");
			case 1200:
				throw new AMapException("请求参数非法");
			case 1201:
				throw new AMapException("缺少必填参数");
			case 1202:
				throw new AMapException("请求协议非法");
			case 1203:
				throw new AMapException("其他未知错误");
			case 1800:
				throw new AMapException("没有对应的错误");
			case 1801:
				throw new AMapException("协议解析错误 - ProtocolException");
			case 1802:
				throw new AMapException("socket 连接超时 - SocketTimeoutException");
			case 1803:
				throw new AMapException("url异常 - MalformedURLException");
			case 1804:
				throw new AMapException("未知主机 - UnKnowHostException");
			case 1806:
				throw new AMapException("http或socket连接失败 - ConnectionException");
			case 1900:
				throw new AMapException("未知错误");
			case 1901:
				throw new AMapException("无效的参数 - IllegalArgumentException");
			case 1902:
				throw new AMapException("IO 操作异常 - IOException");
			case 1903:
				throw new AMapException("空指针异常 - NullPointException");
			case 2000:
				throw new AMapException("tableID格式不正确不存在");
			case 2001:
				throw new AMapException("ID不存在");
			case 2002:
				throw new AMapException("服务器维护中");
			case 2003:
				throw new AMapException("key对应的tableID不存在");
			case 2100:
				throw new AMapException("找不到对应的userid信息,请检查您提供的userid是否存在");
			case 2101:
				throw new AMapException("App key未开通“附近”功能,请注册附近KEY");
			case 2200:
				throw new AMapException("已开启自动上传");
			case 2201:
				throw new AMapException("USERID非法");
			case 2202:
				throw new AMapException("NearbyInfo对象为空");
			case 2203:
				throw new AMapException("两次单次上传的间隔低于7秒");
			case 2204:
				throw new AMapException("Point为空，或与前次上传的相同");
			case 3000:
				throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
			case 3001:
				throw new AMapException("规划点（起点、终点、途经点）附近搜不到路");
			case 3002:
				throw new AMapException("路线计算失败，通常是由于道路连通关系导致");
			case 3003:
				throw new AMapException("起点终点距离过长");
			case 4000:
				throw new AMapException("短串分享认证失败");
			case 4001:
				throw new AMapException("短串请求失败");
			// Codes with no case, such as 0 or 1805, throw nothing. They show the bare number in a
			// toast and log with a fixed headline, so the catch is not reached.
			default:
				Toast.makeText(context, "错误码：" + errCode, Toast.LENGTH_LONG).show();
				logErrorDetail("查询失败", errCode);
				break;
			}
		} catch (Exception e) {
			showToast(context, e.getMessage());
			logErrorDetail(e.getMessage(), errCode);
		}
	}
}
