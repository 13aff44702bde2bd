/*
 * Builds analytics event reports for a mobile app and sends them to a collection server through
 * HttpURLConnection. Each public event method stores the caller's base address in the static myurl
 * and joins key/value pairs with {url=} and {url&} placeholders. It adds a daily token from
 * getToken and hands the string to httpRequert. httpRequert URL-encodes the string, turns the
 * encoded placeholders back into = and &, prefixes myurl, sends the request, and returns the UTF-8
 * body of a 200 response or null. httpPost and httpRequestPost send form bodies instead, and
 * IpAddress reads a plain text response line by line.
 */
package symeto.appdataanalysis.http;

import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

import symeto.appdataanalysis.util.MyLog;

/**
 * Stateless apart from myurl: every method is static, and the event methods differ only in which
 * keys they put into the query string before delegating to httpRequert.
 */
public class HttpRequestUtil {
	/**
	 * Shared by all event methods: each one overwrites it with its newurl argument just before
	 * calling httpRequert, which reads it as the prefix of the final address. Calling httpRequert
	 * directly uses whatever value the last event method left here; before any event method has
	 * run it is null, which string concatenation turns into the text "null".
	 */
	private static String myurl; // 假定服务器接收地址为myurl,(此为myurl的绝对路径)

	/*----------------------------启动操作------------------------*/
	/**
	 * 启动操作
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员信息
	 * @param rc
	 *            来路传递代码
	 * @param vuc
	 *            访客跟踪代码
	 * @param ch
	 *            渠道代码
	 * @param model
	 *            手机型号
	 * @param system_version
	 *            系统版本
	 * @param screen_size
	 *            屏幕尺寸
	 * @param operator
	 *            运营商
	 * @param network
	 *            网络代码
	 * @param st
	 *            开始时间戳
	 * @return 返回响应数据
	 */
	public static String startApp(String newurl, String appid, String apnbn,
			String amac, String ud, String imei, String sign,
			String time_zone, String ip, String st, String rc, String vuc,
			String ch, String model, String system_version,
			String screen_size, String operator, String network, String cpus,
			String firstStartTime, String lastStartTime, String bversion,
			int first, int log_type, boolean mdt, String auid, String aun) {
		// Reports an app launch: device, network, timing and channel fields are sent together with
		// ASTART fixed to 1 and AVUC formed as "_avk" followed by vuc. Any null String argument
		// becomes the literal text "null" through concatenation, and mdt becomes "true" or
		// "false".
		myurl = newurl;
		// Keys and values are joined with the placeholders {url=} and {url&} rather than = and &,
		// so that httpRequert can encode the whole string at once and afterwards restore only
		// these separators, leaving any = or & inside a value percent-encoded.
		String url = "AWS{url=}" + appid + "{url&}" + "AVER{url=}" + bversion
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AUC{url=}" + ud
				+ "{url&}" + "IMEI{url=}" + imei + "{url&}" + "AUID{url=}"
				+ auid + "{url&}" + "AUN{url=}" + aun + "{url&}"
				+ "APHOID{url=}" + apnbn + "{url&}" + "AMAC{url=}" + amac
				+ "{url&}" + "AIP{url=}" + ip + "{url&}" + "AST{url=}" + st
				+ "{url&}" + "AFST{url=}" + firstStartTime + "{url&}"
				+ "ALST{url=}" + lastStartTime + "{url&}" + "ARC{url=}" + rc
				+ "{url&}" + "AVUC{url=}" + "_avk" + vuc + "{url&}" + "ACH{url=}"
				+ ch + "{url&}" + "AMD{url=}" + model + "{url&}" + "ASY{url=}"
				+ system_version + "{url&}" + "ASS{url=}" + screen_size
				+ "{url&}" + "AOP{url=}" + operator + "{url&}" + "ANET{url=}"
				+ network + "{url&}" + "ACPUS{url=}" + cpus + "{url&}"
				+ "ASTART{url=}" + "1" + "{url&}" + "ASUC{url=}" + first
				+ "{url&}" + "ALOG{url=}" + log_type + "{url&}" + "token{url=}"
				+ getToken(appid) + "{url&}" + "AMDT{url=}" + mdt;
		// An empty params string means nothing is appended after the last key/value pair.
		return HttpRequestUtil.httpRequert(url, "");
	}

	/*-----------------------------关闭操作---------------------*/
	/**
	 * 关闭操作
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员信息
	 * @param rc
	 *            来路传递代码
	 * @param ch
	 *            渠道代码
	 * @param model
	 *            手机型号
	 * @param system_version
	 *            系统版本
	 * @param screen_size
	 *            屏幕尺寸
	 * @param operator
	 *            运营商
	 * @param network
	 *            网络代码
	 * @param et
	 *            结束时间戳
	 * @return 返回响应数据
	 */
	public static String closeApp(String newurl, String appid, String ud,
			String sign, String ip, String rc, String et, String ch,
			String model, String system_version, String screen_size,
			String operator, String network, String firstStartTime,
			String lastStartTime, String bversion, int first, int log_type,
			String auid, String aun, String apnbn, String amac,
			String abtgid, String abtbid) {
		// Reports an app close: mirrors the launch report, but AEND is fixed to 1 and the end
		// timestamp et goes under AET, with the AABTGID and AABTBID pair appended at the end.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AVER{url=}" + bversion
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AUC{url=}" + ud
				+ "{url&}" + "APHOID{url=}" + apnbn + "{url&}" + "AMAC{url=}"
				+ amac + "{url&}" + "AUID{url=}" + auid + "{url&}" + "AUN{url=}"
				+ aun + "{url&}" + "AIP{url=}" + ip + "{url&}" + "AET{url=}"
				+ et + "{url&}" + "AFST{url=}" + firstStartTime + "{url&}"
				+ "ALST{url=}" + lastStartTime + "{url&}" + "ARC{url=}" + rc
				+ "{url&}" + "ACH{url=}" + ch + "{url&}" + "AMD{url=}" + model
				+ "{url&}" + "ASY{url=}" + system_version + "{url&}" + "ASS{url=}"
				+ screen_size + "{url&}" + "AOP{url=}" + operator + "{url&}"
				+ "ANET{url=}" + network + "{url&}" + "AEND{url=}" + "1"
				+ "{url&}" + "ASUC{url=}" + first + "{url&}" + "ALOG{url=}"
				+ log_type + "{url&}" + "token{url=}" + getToken(appid)
				+ "{url&}" + "AABTGID{url=}" + abtgid + "{url&}" + "AABTBID{url=}"
				+ abtbid;
		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 入口页面
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员信息
	 * @param rc
	 *            来路传递代码
	 * @param c
	 *            客户端类型
	 * @return 返回响应数据
	 */
	public static String entryPage(String newurl, String appid, String ud,
			String sign, String rc, String time_zone, String c,
			String bversion, int first, int log_type, String auid,
			String aun, String apnbn, String amac, String abtgid, String abtbid) {
		// Reports entry into a page; the client type c is sent under the ACLE key.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AVER{url=}" + bversion
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AUC{url=}" + ud
				+ "{url&}" + "APHOID{url=}" + apnbn + "{url&}" + "AMAC{url=}"
				+ amac + "{url&}" + "AUID{url=}" + auid + "{url&}" + "AUN{url=}"
				+ aun + "{url&}" + "ARC{url=}" + rc + "{url&}" + "ACLE{url=}"
				+ c + "{url&}" + "ASUC{url=}" + first + "{url&}" + "ALOG{url=}"
				+ log_type + "{url&}" + "token{url=}" + getToken(appid)
				+ "{url&}" + "AABTGID{url=}" + abtgid + "{url&}" + "AABTBID{url=}"
				+ abtbid;
		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 退出页面
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员信息
	 * @param action
	 *            动作
	 * @param page_url
	 *            页面链接
	 * @param et
	 *            结束时间戳
	 * @return 返回响应数据
	 */
	public static String exitPage(String newurl, String appid, String ud,
			String sign, String action, String page_url, String et,
			String bversion, int first, int log_type, String auid,
			String aun, String apnbn, String amac, String abtgid, String abtbid) {
		// Reports leaving a page. Because page_url is encoded together with the rest of the
		// string, any ? = or & inside it stays percent-encoded and cannot break the outer query
		// into extra parameters.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AUC{url=}" + ud + "{url&}"
				+ "APHOID{url=}" + apnbn + "{url&}" + "AMAC{url=}" + amac
				+ "{url&}" + "AUID{url=}" + auid + "{url&}" + "AUN{url=}"
				+ aun + "{url&}" + "ATP{url=}" + sign + "{url&}" + "AACT{url=}"
				+ action + "{url&}" + "APU{url=}" + page_url + "{url&}"
				+ "AET{url=}" + et + "{url&}" + "AVER{url=}" + bversion + "{url&}"
				+ "ASUC{url=}" + first + "{url&}" + "ALOG{url=}" + log_type
				+ "{url&}" + "token{url=}" + getToken(appid) + "{url&}"
				+ "AABTGID{url=}" + abtgid + "{url&}" + "AABTBID{url=}" + abtbid;

		return HttpRequestUtil.httpRequert(url, "");
	}

	/*---------------------------持久化事件分析---------------------*/
	/**
	 * 入口
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员信息
	 * @param rc
	 *            来路传递代码
	 * @param content
	 *            客户端参数
	 * @return 返回响应数据
	 */
	public static String entryEventAnalysis(String newurl, String appid,
			String ud, String sign, String rc, String content,
			String bversion, int first, int log_type, String auid,
			String aun, String apnbn, String amac, String abtgid, String abtbid) {
		// Builds exactly the same key set and order as entryPersistAnalysis, so both methods send
		// identical requests for identical arguments; content goes under ACLE.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AVER{url=}" + bversion
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AUC{url=}" + ud
				+ "{url&}" + "APHOID{url=}" + apnbn + "{url&}" + "AMAC{url=}"
				+ amac + "{url&}" + "AUID{url=}" + auid + "{url&}" + "AUN{url=}"
				+ aun + "{url&}" + "ARC{url=}" + rc + "{url&}" + "ACLE{url=}"
				+ content + "{url&}" + "ASUC{url=}" + first + "{url&}"
				+ "ALOG{url=}" + log_type + "{url&}" + "token{url=}"
				+ getToken(appid) + "{url&}" + "AABTGID{url=}" + abtgid
				+ "{url&}" + "AABTBID{url=}" + abtbid;

		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 持久化入口
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员信息
	 * @param rc
	 *            来路传递代码
	 * @param content
	 *            客户端参数
	 * @return 返回响应数据
	 */
	public static String entryPersistAnalysis(String newurl, String appid,
			String ud, String sign, String rc, String content,
			String bversion, int first, int log_type, String auid,
			String aun, String apnbn, String amac, String abtgid, String abtbid) {
		// Same query layout as entryEventAnalysis: AWS, AVER, ATP, AUC, device ids, ARC, ACLE with
		// content, then the common ASUC, ALOG, token and AABT pair.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AVER{url=}" + bversion
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AUC{url=}" + ud
				+ "{url&}" + "APHOID{url=}" + apnbn + "{url&}" + "AMAC{url=}"
				+ amac + "{url&}" + "AUID{url=}" + auid + "{url&}" + "AUN{url=}"
				+ aun + "{url&}" + "ARC{url=}" + rc + "{url&}" + "ACLE{url=}"
				+ content + "{url&}" + "ASUC{url=}" + first + "{url&}"
				+ "ALOG{url=}" + log_type + "{url&}" + "token{url=}"
				+ getToken(appid) + "{url&}" + "AABTGID{url=}" + abtgid
				+ "{url&}" + "AABTBID{url=}" + abtbid;

		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 出口
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员信息
	 * @param action
	 *            动作
	 * @param event
	 *            事件标识
	 * @param et
	 *            结束时间戳
	 * @return 返回响应数据
	 */
	public static String exitPersistAnalysis(String newurl, String appid,
			String ud, String sign, String action, String event, String et,
			String bversion, int first, int log_type, String auid,
			String aun, String apnbn, String amac, String abtgid, String abtbid) {
		// Reports the exit from a persisted event: the event identifier goes under ACEVT, the
		// action under AACT and the end timestamp under AET.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AUC{url=}" + ud + "{url&}"
				+ "APHOID{url=}" + apnbn + "{url&}" + "AMAC{url=}" + amac
				+ "{url&}" + "AUID{url=}" + auid + "{url&}" + "AUN{url=}" + aun
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AACT{url=}"
				+ action + "{url&}" + "ACEVT{url=}" + event + "{url&}" + "AET{url=}"
				+ et + "{url&}" + "AVER{url=}" + bversion + "{url&}" + "ASUC{url=}"
				+ first + "{url&}" + "ALOG{url=}" + log_type + "{url&}"
				+ "token{url=}" + getToken(appid) + "{url&}" + "AABTGID{url=}"
				+ abtgid + "{url&}" + "AABTBID{url=}" + abtbid;
		return HttpRequestUtil.httpRequert(url, "");
	}

	/*---------------------获得用户名操作------------------*/
	/**
	 * 获取用户名操作
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员信息
	 * @param new_mobile
	 *            更新的手机号码
	 * @param new_login_mobile
	 *            会员登录手机号码
	 * @param content
	 *            客户端参数
	 * @return 返回响应数据
	 */
	public static String getUserName(String newurl, String appid, String ud,
			String sign, String time_zone, String new_mobile,
			String new_login_mobile, String content, String bversion,
			int first, int log_type, String auid, String aun, String apnbn,
			String amac, String abtgid, String abtbid) {
		// Sends the updated mobile number under ANEWM and the login mobile number under ANEWLOGM,
		// together with the client content under ACLE.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AVER{url=}" + bversion
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AUC{url=}" + ud
				+ "{url&}" + "APHOID{url=}" + apnbn + "{url&}" + "AMAC{url=}"
				+ amac + "{url&}" + "AUID{url=}" + auid + "{url&}" + "AUN{url=}"
				+ aun + "{url&}" + "ANEWM{url=}" + new_mobile + "{url&}"
				+ "ANEWLOGM{url=}" + new_login_mobile + "{url&}" + "ACLE{url=}"
				+ content + "{url&}" + "ASUC{url=}" + first + "{url&}"
				+ "ALOG{url=}" + log_type + "{url&}" + "token{url=}"
				+ getToken(appid) + "{url&}" + "AABTGID{url=}" + abtgid
				+ "{url&}" + "AABTBID{url=}" + abtbid;
		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 浏览商品
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员信息
	 * @param content
	 *            客户端参数
	 * @return 返回响应数据
	 */
	public static String viewGoods(String newurl, String appid, String ud,
			String sign, String content, String bversion, int first,
			int log_type, String auid, String aun, String apnbn, String amac,
			String abtgid, String abtbid) {
		// Reports a goods view; the goods details arrive already packed into content and are sent
		// unchanged under ACLE.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AVER{url=}" + bversion
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AUC{url=}" + ud
				+ "{url&}" + "APHOID{url=}" + apnbn + "{url&}" + "AMAC{url=}"
				+ amac + "{url&}" + "AUID{url=}" + auid + "{url&}" + "AUN{url=}"
				+ aun + "{url&}" + "ACLE{url=}" + content + "{url&}" + "ASUC{url=}"
				+ first + "{url&}" + "ALOG{url=}" + log_type + "{url&}"
				+ "token{url=}" + getToken(appid) + "{url&}" + "AABTGID{url=}"
				+ abtgid + "{url&}" + "AABTBID{url=}" + abtbid;
		return HttpRequestUtil.httpRequert(url, "");
	}

	/*---------------------电子商务操作-----------------------*/
	/**
	 * 添加产品
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员信息
	 * @param g_id
	 *            产品Id
	 * @param st
	 *            开始时间戳
	 * @return 返回响应数据
	 */
	public static String addCartItem(String newurl, String appid, String ud,
			String sign, String g_id, String k_id, String quantity,
			String price, String st, String bversion, int first,
			int log_type, String apnbn, String amac, String abtgid,
			String abtbid) {
		// The e-commerce methods leave out AUID and AUN and pack their details into a single AEBUY
		// value whose fields are joined with "::". For example g_id 7, k_id 2, quantity 3 and
		// price 9.5 give AEBUY=addcartitem::7::2::3::9.5, because httpRequert restores the encoded
		// "::" after encoding.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AUC{url=}" + ud + "{url&}"
				+ "APHOID{url=}" + apnbn + "{url&}" + "AMAC{url=}" + amac
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AEBUY{url=}"
				+ "addcartitem::" + g_id + "::" + k_id + "::" + quantity + "::"
				+ price + "{url&}" + "AST{url=}" + st + "{url&}" + "AVER{url=}"
				+ bversion + "{url&}" + "ASUC{url=}" + first + "{url&}"
				+ "ALOG{url=}" + log_type + "{url&}" + "token{url=}"
				+ getToken(appid) + "{url&}" + "AABTGID{url=}" + abtgid
				+ "{url&}" + "AABTBID{url=}" + abtbid;
		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 产品结算
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员信息
	 * @param st
	 *            开始时间戳
	 * @return 返回响应数据
	 */
	public static String checkoutCart(String newurl, String appid, String ud,
			String sign, String st, String bversion, int first, int log_type,
			String apnbn, String amac, String abtgid, String abtbid) {
		// AEBUY carries only the bare action name checkoutcart, with no "::" fields after it.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AUC{url=}" + ud + "{url&}"
				+ "APHOID{url=}" + apnbn + "{url&}" + "AMAC{url=}" + amac
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AEBUY{url=}"
				+ "checkoutcart{url&}" + "AST{url=}" + st + "{url&}" + "AVER{url=}"
				+ bversion + "{url&}" + "ASUC{url=}" + first + "{url&}"
				+ "ALOG{url=}" + log_type + "{url&}" + "token{url=}"
				+ getToken(appid) + "{url&}" + "AABTGID{url=}" + abtgid
				+ "{url&}" + "AABTBID{url=}" + abtbid;
		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 添加订单
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员信息
	 * @param order_num
	 *            订单号
	 * @param quantity
	 *            产品数量
	 * @param money
	 *            总金额
	 * @param addrs_id
	 *            地址ID
	 * @param pay_type
	 *            支付方式
	 * @param et
	 *            结束时间戳
	 * @return 返回响应数据
	 */
	public static String addOrder(String newurl, String appid, String ud,
			String sign, String order_num, String g_id, String k_id,
			String quantity, String money, String addrs_id, String pay_type,
			String et, String bversion, int first, int log_type,
			String apnbn, String amac, String abtgid, String abtbid) {
		// AEBUY holds seven fields after the action name, in the order order number, goods id,
		// k_id, quantity, money, address id and pay type. An empty field still leaves its "::"
		// separators in place, which keeps the positions fixed.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AUC{url=}" + ud + "{url&}"
				+ "APHOID{url=}" + apnbn + "{url&}" + "AMAC{url=}" + amac
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AEBUY{url=}"
				+ "addorder::" + order_num + "::" + g_id + "::" + k_id + "::"
				+ quantity + "::" + money + "::" + addrs_id + "::" + pay_type
				+ "{url&}" + "AST{url=}" + et + "{url&}" + "AVER{url=}" + bversion
				+ "{url&}" + "ASUC{url=}" + first + "{url&}" + "ALOG{url=}"
				+ log_type + "{url&}" + "token{url=}" + getToken(appid)
				+ "{url&}" + "AABTGID{url=}" + abtgid + "{url&}" + "AABTBID{url=}"
				+ abtbid;
		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 配送订单产品
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员信息
	 * @param order_num
	 *            订单号
	 * @param quantity
	 *            产品数量
	 * @param money
	 *            总金额
	 * @param et
	 *            结束时间戳
	 * @return 返回响应数据
	 */
	public static String addOrderItem(String newurl, String appid, String ud,
			String sign, String order_num, String g_id, String k_id,
			String quantity, String money, String et, String bversion,
			int first, int log_type, String apnbn, String amac,
			String abtgid, String abtbid) {
		// Like addOrder, but the AEBUY value stops after money and carries no address or payment
		// fields.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AUC{url=}" + ud + "{url&}"
				+ "APHOID{url=}" + apnbn + "{url&}" + "AMAC{url=}" + amac
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AEBUY{url=}"
				+ "addorderitem::" + order_num + "::" + g_id + "::" + k_id
				+ "::" + quantity + "::" + money + "{url&}" + "AST{url=}" + et
				+ "{url&}" + "AVER{url=}" + bversion + "{url&}" + "ASUC{url=}"
				+ first + "{url&}" + "ALOG{url=}" + log_type + "{url&}"
				+ "token{url=}" + getToken(appid) + "{url&}" + "AABTGID{url=}"
				+ abtgid + "{url&}" + "AABTBID{url=}" + abtbid;
		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 订单支付
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员信息
	 * @param order_num
	 *            订单号
	 * @param pay_type
	 *            支付方式
	 * @param et
	 *            结束时间戳
	 * @return 返回响应数据
	 */
	public static String addOrderPay(String newurl, String appid, String ud,
			String sign, String order_num, String pay_type, String et,
			String bversion, int first, int log_type, String apnbn,
			String amac, String abtgid, String abtbid) {
		// AEBUY is addorderpay followed by the order number and the pay type.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AUC{url=}" + ud + "{url&}"
				+ "APHOID{url=}" + apnbn + "{url&}" + "AMAC{url=}" + amac
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AEBUY{url=}"
				+ "addorderpay::" + order_num + "::" + pay_type + "{url&}"
				+ "AST{url=}" + et + "{url&}" + "AVER{url=}" + bversion + "{url&}"
				+ "ASUC{url=}" + first + "{url&}" + "ALOG{url=}" + log_type
				+ "{url&}" + "token{url=}" + getToken(appid) + "{url&}"
				+ "AABTGID{url=}" + abtgid + "{url&}" + "AABTBID{url=}" + abtbid;
		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 订单完成
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员
	 * @param order_num
	 *            订单号
	 * @param et
	 *            结束时间戳
	 * @return 返回响应数据
	 */
	public static String addOrderComplate(String newurl, String appid,
			String ud, String sign, String order_num, String et,
			String bversion, int first, int log_type, String apnbn,
			String amac, String abtgid, String abtbid) {
		// AEBUY is addordercomplate followed only by the order number.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AUC{url=}" + ud + "{url&}"
				+ "APHOID{url=}" + apnbn + "{url&}" + "AMAC{url=}" + amac
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AEBUY{url=}"
				+ "addordercomplate::" + order_num + "{url&}" + "AST{url=}" + et
				+ "{url&}" + "AVER{url=}" + bversion + "{url&}" + "ASUC{url=}"
				+ first + "{url&}" + "ALOG{url=}" + log_type + "{url&}"
				+ "token{url=}" + getToken(appid) + "{url&}" + "AABTGID{url=}"
				+ abtgid + "{url&}" + "AABTBID{url=}" + abtbid;
		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 删除单个购物车产品（将产品移除购物车）
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员信息
	 * @param cid
	 *            客户ID
	 * @param et
	 *            结束时间戳
	 * @return 返回响应数据
	 */
	public static String delcartItem(String newurl, String appid, String ud,
			String sign, String cid, String et, String bversion, int first,
			int log_type, String apnbn, String amac, String abtgid,
			String abtbid) {
		// AEBUY is delcartitem followed by the single cid field.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AUC{url=}" + ud + "{url&}"
				+ "APHOID{url=}" + apnbn + "{url&}" + "AMAC{url=}" + amac
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AEBUY{url=}"
				+ "delcartitem::" + cid + "{url&}" + "AST{url=}" + et + "{url&}"
				+ "AVER{url=}" + bversion + "{url&}" + "ASUC{url=}" + first
				+ "{url&}" + "ALOG{url=}" + log_type + "{url&}" + "token{url=}"
				+ getToken(appid) + "{url&}" + "AABTGID{url=}" + abtgid
				+ "{url&}" + "AABTBID{url=}" + abtbid;
		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 零空购物车（将整个购物车清空）
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员信息
	 * @param et
	 *            结束时间戳
	 * @return 返回响应数据
	 */
	public static String emptyCart(String newurl, String appid, String ud,
			String sign, String et, String bversion, int first, int log_type,
			String apnbn, String amac, String abtgid, String abtbid) {
		// AEBUY is the bare action name emptycart, with no fields.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AUC{url=}" + ud + "{url&}"
				+ "APHOID{url=}" + apnbn + "{url&}" + "AMAC{url=}" + amac
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AEBUY{url=}"
				+ "emptycart{url&}" + "AST{url=}" + et + "{url&}" + "AVER{url=}"
				+ bversion + "{url&}" + "ASUC{url=}" + first + "{url&}"
				+ "ALOG{url=}" + log_type + "{url&}" + "token{url=}"
				+ getToken(appid) + "{url&}" + "AABTGID{url=}" + abtgid
				+ "{url&}" + "AABTBID{url=}" + abtbid;
		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 删除订单中所有产品（订单详情页面删除产品）
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员信息
	 * @param orderid
	 *            订单ID
	 * @param gid
	 *            产品ID
	 * @param et
	 *            结束时间戳
	 * @return 返回响应数据
	 */
	public static String delorderItem(String newurl, String appid, String ud,
			String sign, String orderid, String gid, String et,
			String bversion, int first, int log_type, String apnbn,
			String amac, String abtgid, String abtbid) {
		// AEBUY is delorderitem followed by the order id and the goods id, joined with "::".
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AUC{url=}" + ud + "{url&}"
				+ "APHOID{url=}" + apnbn + "{url&}" + "AMAC{url=}" + amac
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AEBUY{url=}"
				+ "delorderitem::" + orderid + "::" + gid + "{url&}" + "AST{url=}"
				+ et + "{url&}" + "AVER{url=}" + bversion + "{url&}" + "ASUC{url=}"
				+ first + "{url&}" + "token{url=}" + getToken(appid) + "{url&}"
				+ "AABTGID{url=}" + abtgid + "{url&}" + "AABTBID{url=}" + abtbid;
		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 取消该笔的支付（删除此订单中时支付的状态）
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员信息
	 * @param orderid
	 *            订单ID
	 * @param et
	 *            结束时间戳
	 * @return 返回响应数据
	 */
	public static String delorDerPay(String newurl, String appid, String ud,
			String sign, String orderid, String et, String bversion,
			int first, int log_type, String apnbn, String amac,
			String abtgid, String abtbid) {
		// AEBUY is delorderpay followed by the order id.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AUC{url=}" + ud + "{url&}"
				+ "APHOID{url=}" + apnbn + "{url&}" + "AMAC{url=}" + amac
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AEBUY{url=}"
				+ "delorderpay::" + orderid + "{url&}" + "AST{url=}" + et + "{url&}"
				+ "AVER{url=}" + bversion + "{url&}" + "ASUC{url=}" + first
				+ "{url&}" + "ALOG{url=}" + log_type + "{url&}" + "token{url=}"
				+ getToken(appid) + "{url&}" + "AABTGID{url=}" + abtgid
				+ "{url&}" + "AABTBID{url=}" + abtbid;
		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 删除订单（订单页面删除整笔订单）
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员信息
	 * @param orderid
	 *            订单ID
	 * @param et
	 *            结束时间戳
	 * @return 返回响应数据
	 */
	public static String delorDer(String newurl, String appid, String ud,
			String sign, String orderid, String et, String bversion,
			int first, int log_type, String apnbn, String amac,
			String abtgid, String abtbid) {
		// AEBUY is delorder followed by the order id.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AUC{url=}" + ud + "{url&}"
				+ "APHOID{url=}" + apnbn + "{url&}" + "AMAC{url=}" + amac
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AEBUY{url=}"
				+ "delorder::" + orderid + "{url&}" + "AST{url=}" + et + "{url&}"
				+ "AVER{url=}" + bversion + "{url&}" + "ASUC{url=}" + first
				+ "{url&}" + "ALOG{url=}" + log_type + "{url&}" + "token{url=}"
				+ getToken(appid) + "{url&}" + "AABTGID{url=}" + abtgid
				+ "{url&}" + "AABTBID{url=}" + abtbid;
		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 错误信息（客户端代码中出现错误后上传到服务端保存）
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            会员信息
	 * @param errdesc
	 *            错误描述
	 * @param et
	 *            结束时间戳
	 * @return 返回响应数据
	 */
	public static String error(String newurl, String appid, String ud,
			String sign, String errdesc, String et, String bversion,
			int first, int log_type, String auid, String aun, String apnbn,
			String amac, String abtgid, String abtbid) {
		// The query deliberately ends with an empty AERR key. errdesc is passed to httpRequert as
		// params, and httpRequert appends it right after, so the encoded error text becomes the
		// AERR value. Its own = and & stay encoded because params skips the placeholder
		// restoration.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AVER{url=}" + bversion
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AUC{url=}"
				+ ud + "{url&}" + "APHOID{url=}" + apnbn + "{url&}"
				+ "AMAC{url=}" + amac + "{url&}" + "AUID{url=}" + auid + "{url&}"
				+ "AUN{url=}" + aun + "{url&}" + "AST{url=}" + et + "{url&}"
				+ "ASUC{url=}" + first + "{url&}" + "ALOG{url=}" + log_type
				+ "{url&}" + "token{url=}" + getToken(appid) + "{url&}"
				+ "AABTGID{url=}" + abtgid + "{url&}" + "AABTBID{url=}" + abtbid
				+ "{url&}" + "AERR{url=}";

		return HttpRequestUtil.httpRequert(url, errdesc);
	}

	/**
	 * 点击XY
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            用户信息
	 * @param action
	 *            动作
	 * @param page_url
	 *            页面链接
	 * @return 返回响应信息
	 */
	public static String getTouchPageXY(String newurl, String appid,
			String ud, String sign, String bversion, String action,
			String page_url, String content, String screen_size, int first,
			int log_type, String auid, String aun, String apnbn, String amac,
			String abtgid, String abtbid) {
		// Sends a touch report with the page, the action, the screen size under ASS and the touch
		// details under ACLE.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AVER{url=}" + bversion
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AUC{url=}"
				+ ud + "{url&}" + "APHOID{url=}" + apnbn + "{url&}"
				+ "AMAC{url=}" + amac + "{url&}" + "AUID{url=}" + auid + "{url&}"
				+ "AUN{url=}" + aun + "{url&}" + "AACT{url=}" + action + "{url&}"
				+ "APU{url=}" + page_url + "{url&}" + "ASS{url=}" + screen_size
				+ "{url&}" + "ACLE{url=}" + content + "{url&}" + "ASUC{url=}"
				+ first + "{url&}" + "ALOG{url=}" + log_type + "{url&}"
				+ "token{url=}" + getToken(appid) + "{url&}" + "AABTGID{url=}"
				+ abtgid + "{url&}" + "AABTBID{url=}" + abtbid;
		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 统计http请求是否出错
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            用户信息
	 * @return 返回响应数据
	 */
	public static String httpConnectTime(String newurl, String appid,
			String ud, String sign, String action, String page_url,
			String bversion, long httpTime, long tcpTime, long firstBt,
			long completeTime, String getByt, int resCode, String resErrMsg,
			String url, long staTime, int first, int log_type, String auid,
			String aun, String apnbn, String amac, String abtgid, String abtbid) {
		// Reports the timing and outcome of a monitored HTTP call. The long timings and the int
		// response code are appended as decimal text, and the monitored address travels separately
		// in the parameter named url.
		myurl = newurl;
		// url拼接
		String urlStr = "AWS{url=}" + appid + "{url&}" + "AVER{url=}" + bversion
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AUC{url=}"
				+ ud + "{url&}" + "APHOID{url=}" + apnbn + "{url&}"
				+ "AMAC{url=}" + amac + "{url&}" + "AUID{url=}" + auid + "{url&}"
				+ "AUN{url=}" + aun + "{url&}" + "AACT{url=}" + action + "{url&}"
				+ "APU{url=}" + page_url + "{url&}" + "AHTTPT{url=}" + httpTime
				+ "{url&}" + "ATCPT{url=}" + tcpTime + "{url&}" + "AFIRBT{url=}"
				+ firstBt + "{url&}" + "ACOMPT{url=}" + completeTime + "{url&}"
				+ "AGETB{url=}" + getByt + "{url&}" + "AHTTPRC{url=}" + resCode
				+ "{url&}" + "AHTTPERR{url=}" + resErrMsg + "{url&}" + "AST{url=}"
				+ staTime + "{url&}" + "ASUC{url=}" + first + "{url&}"
				+ "ALOG{url=}" + log_type + "{url&}" + "token{url=}"
				+ getToken(appid) + "{url&}" + "AABTGID{url=}" + abtgid
				+ "{url&}" + "AABTBID{url=}" + abtbid + "{url&}"
				+ "AHTTPURL{url=}";

		// The monitored url is passed as params, so it becomes the value of the trailing empty
		// AHTTPURL key. Only encoded "\n\" sequences in it are rewritten, and its own ? = and &
		// stay percent-encoded.
		return HttpRequestUtil.httpRequert(urlStr, url);
	}

	/**
	 * 获取表单入口信息
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            用户信息
	 * @param rc
	 *            来路传递代码
	 * @param screen_size
	 *            屏幕尺寸
	 * @return 返回请求数据
	 */
	public static String getFormInfo(String newurl, String appid, String ud,
			String sign, String bversion, String rc, String st,
			String screen_size, int first, int log_type, String auid,
			String aun, String apnbn, String amac, String abtgid, String abtbid) {
		// The rc argument is sent under ACLE here, not under ARC as in the launch and entry
		// reports, and the screen size goes under ASS.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AVER{url=}" + bversion
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AUC{url=}"
				+ ud + "{url&}" + "APHOID{url=}" + apnbn + "{url&}"
				+ "AMAC{url=}" + amac + "{url&}" + "AUID{url=}" + auid + "{url&}"
				+ "AUN{url=}" + aun + "{url&}" + "ACLE{url=}" + rc + "{url&}"
				+ "AST{url=}" + st + "{url&}" + "ASS{url=}" + screen_size
				+ "{url&}" + "ASUC{url=}" + first + "{url&}" + "ALOG{url=}"
				+ log_type + "{url&}" + "token{url=}" + getToken(appid)
				+ "{url&}" + "AABTGID{url=}" + abtgid + "{url&}" + "AABTBID{url=}"
				+ abtbid;
		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 获取textView标签信息
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            用户信息
	 * @param action
	 *            动作
	 * @param rc
	 *            来路传递代码
	 * @param st
	 *            开始时间戳
	 * @return 返回请求结果
	 */
	public static String getPageTag(String newurl, String appid, String ud,
			String sign, String bversion, String action, String pageUrl,
			String rc, String st, String screen_size, int first,
			int log_type, String auid, String aun, String apnbn, String amac,
			String abtgid, String abtbid) {
		// Sends the page tag report: action under AACT, pageUrl under APU, rc under ACLE, plus the
		// start time and the screen size.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AVER{url=}" + bversion
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AUC{url=}"
				+ ud + "{url&}" + "APHOID{url=}" + apnbn + "{url&}"
				+ "AMAC{url=}" + amac + "{url&}" + "AUID{url=}" + auid + "{url&}"
				+ "AUN{url=}" + aun + "{url&}" + "AACT{url=}" + action + "{url&}"
				+ "APU{url=}" + pageUrl + "{url&}" + "ACLE{url=}" + rc + "{url&}"
				+ "AST{url=}" + st + "{url&}" + "ASS{url=}" + screen_size
				+ "{url&}" + "ASUC{url=}" + first + "{url&}" + "ALOG{url=}"
				+ log_type + "{url&}" + "token{url=}" + getToken(appid)
				+ "{url&}" + "AABTGID{url=}" + abtgid + "{url&}" + "AABTBID{url=}"
				+ abtbid;
		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 提交表单信息
	 * 
	 * @param appid
	 *            WebStat ID
	 * @param ud
	 *            用户信息
	 * @param rc
	 *            来路传递代码
	 * @param st
	 *            开始时间戳
	 * @return 返回请求结果
	 */
	public static String submitForm(String newurl, String appid, String ud,
			String sign, String bversion, String rc, String st, int first,
			int log_type, String auid, String aun, String apnbn, String amac,
			String abtgid, String abtbid) {
		// Form submission uses the same layout as getFormInfo without the screen size.
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AVER{url=}" + bversion
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AUC{url=}"
				+ ud + "{url&}" + "APHOID{url=}" + apnbn + "{url&}"
				+ "AMAC{url=}" + amac + "{url&}" + "AUID{url=}" + auid + "{url&}"
				+ "AUN{url=}" + aun + "{url&}" + "ACLE{url=}" + rc + "{url&}"
				+ "AST{url=}" + st + "{url&}" + "ASUC{url=}" + first + "{url&}"
				+ "ALOG{url=}" + log_type + "{url&}" + "token{url=}"
				+ getToken(appid) + "{url&}" + "AABTGID{url=}" + abtgid
				+ "{url&}" + "AABTBID{url=}" + abtbid;

		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 统一的处理URL发送请求
	 * 
	 * @param url
	 *            需要发送的URL地址
	 * @param params
	 *            附加在URL末尾的参数
	 * @return 返回服务端处理的响应结果
	 */
	public static String httpRequert(String url, String params) {
		// Logs the raw string before encoding, so the placeholders still appear in this output.
		MyLog.e("", "url的值是=====" + url);
		try {
			// URLEncoder turns "{url=}" into %7Burl%3D%7D, "{url&}" into %7Burl%26%7D and "::"
			// into %3A%3A, and spaces become +. The replacements below depend on exactly these
			// encoded forms. UTF-8 is always available, so the catch does not run in practice.
			url = URLEncoder.encode(url, "UTF-8");
			params = URLEncoder.encode(params, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		// Only the encoded placeholders become real separators. For example AWS{url=}a
		// b{url&}X{url=}c encodes and then becomes AWS=a+b&X=c, while an = typed inside a value
		// stays %3D. A value that itself contains "{url=}" or "{url&}" text would also be turned
		// into a separator.
		url = url.replaceAll("%7Burl%3D%7D", "=");
		url = url.replaceAll("%7Burl%26%7D", "&");
		// Restores the "::" joiners used by the AEBUY values. Any "::" inside other values is
		// restored as well.
		url = url.replaceAll("%3A%3A", "::");
		// Rewrites the percent-encoded form of a backslash, n, backslash sequence to "|n|" in the
		// trailing params only; the placeholder replacements above are not applied to params.
		params = params.replace("%5Cn%5C", "|n|");

		// myurl is prefixed as is, so it must already contain everything that comes before the
		// first key; params follows the last value directly, with no separator added.
		final String url_all = myurl + url + params;

		Log.i("url", "地址：" + url_all);

		try {
			// Trimming drops leading and trailing whitespace, which may come from myurl. A
			// malformed result raises MalformedURLException, which the IOException catch handles,
			// and null is returned.
			URL url_final = new URL(url_all.trim());

			HttpURLConnection connection = (HttpURLConnection) url_final
					.openConnection();

			// No request method is set, so HttpURLConnection uses its default GET. getResponseCode
			// sends the request, and only status 200 leads to reading a body.
			if (200 == connection.getResponseCode()) {

				// 获取输入流
				InputStream is = connection.getInputStream();
				// 字节流
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// 缓冲区
				byte buffer[] = new byte[1024];

				int len = 0;

				// Copies the stream in chunks of up to 1024 bytes until read returns -1, so
				// responses of any length are collected in full.
				while (-1 != (len = is.read(buffer))) {
					baos.write(buffer, 0, len);

					baos.flush();

				}
				// The collected bytes are decoded as UTF-8 only after the whole body is read, so
				// multi-byte characters split across two chunks still decode correctly.
				return baos.toString("utf-8");
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

		// Null covers both a status other than 200 and any IOException, so callers cannot tell
		// these cases apart from the return value alone.
		return null;
	}

	/**
	 * Builds the same launch-style query as startApp, with ASTART fixed to 1 and the "_avk" prefix
	 * on vuc. It leaves out IMEI, APHOID, AMAC, AIP and ACPUS and appends the AABTGID and AABTBID
	 * pair after AMDT.
	 */
	public static String getColor(String newurl, String appid, String ud,
			String sign, String time_zone, String st, String rc, String vuc,
			String ch, String model, String system_version,
			String screen_size, String operator, String network,
			String firstStartTime, String lastStartTime, String bversion,
			int first, int log_type, boolean mdt, String auid, String aun,
			String abtgid, String abtbid) {
		myurl = newurl;
		String url = "AWS{url=}" + appid + "{url&}" + "AVER{url=}" + bversion
				+ "{url&}" + "ATP{url=}" + sign + "{url&}" + "AUC{url=}" + ud
				+ "{url&}" + "AUID{url=}" + auid + "{url&}" + "AUN{url=}" + aun
				+ "{url&}" + "AST{url=}" + st + "{url&}" + "AFST{url=}"
				+ firstStartTime + "{url&}" + "ALST{url=}" + lastStartTime
				+ "{url&}" + "ARC{url=}" + rc + "{url&}" + "AVUC{url=}" + "_avk"
				+ vuc + "{url&}" + "ACH{url=}" + ch + "{url&}" + "AMD{url=}"
				+ model + "{url&}" + "ASY{url=}" + system_version + "{url&}"
				+ "ASS{url=}" + screen_size + "{url&}" + "AOP{url=}" + operator
				+ "{url&}" + "ANET{url=}" + network + "{url&}" + "ASTART{url=}"
				+ "1" + "{url&}" + "ASUC{url=}" + first + "{url&}" + "ALOG{url=}"
				+ log_type + "{url&}" + "token{url=}" + getToken(appid)
				+ "{url&}" + "AMDT{url=}" + mdt + "{url&}" + "AABTGID{url=}"
				+ abtgid + "{url&}" + "AABTBID{url=}" + abtbid;
		return HttpRequestUtil.httpRequert(url, "");
	}

	/**
	 * 向服务器发送post请求
	 * 
	 * @param urlStr
	 * @param test_id
	 * @param type
	 * @param system_version
	 * @param bversion
	 */
	public static String httpPost(String urlStr, String test_id, String type,
			String system_version, String bversion) {
		// Posts four form fields to the full address urlStr. It does not use myurl or the
		// placeholder encoding, and it returns the UTF-8 body of a 200 response, or null otherwise
		// or on IOException.
		try {
			URL url = new URL(urlStr);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();

			conn.setRequestMethod("POST");
			// 设置是否输出
			conn.setDoOutput(true);
			// 设置是否输入
			conn.setDoInput(true);
			// 设置是否使用缓存
			conn.setUseCaches(false);

			conn.setRequestProperty("Connection", "Keep-Alive");// 维持长连接
			conn.setRequestProperty("Charset", "UTF-8");
			conn.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
			// The values are concatenated as given, without URL encoding, so the caller must pass
			// text that is already valid in a form body.
			String content = "test_id=" + test_id + "&phone_type=" + type
					+ "&system_version=" + system_version + "&app_version="
					+ bversion;

			// 得到请求的输出流对象
			PrintWriter out = new PrintWriter(conn.getOutputStream());
			out.write(content);
			out.flush();
			out.close();
			// getResponseCode is called only after the body has been written and the writer
			// closed, which sends the complete form before the status is read.
			if (200 == conn.getResponseCode()) {
				// 获取响应的输入流对象
				InputStream is = conn.getInputStream();
				// 创建字节输出流对象
				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				// 定义读取的长度
				int len = 0;
				// 定义缓冲区
				byte buffer[] = new byte[1024];
				// 按照缓冲区的大小，循环读取
				while (-1 != (len = is.read(buffer))) {
					// 根据读取的长度写入到baos对象中
					baos.write(buffer, 0, len);
					baos.flush();
					// 关闭资源
					baos.close();
				}
				MyLog.e("", "result===" + baos.toString("utf-8"));
				return baos.toString("utf-8");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 向服务器发送post请求
	 * 
	 * @param urlStr
	 * @param awn
	 * @param type
	 * @param url
	 * @param base64String
	 * @param size
	 * @param bversion
	 */
	public static String httpRequestPost(String urlStr, String awn, String type,
			String url, String base64String, String size,
			String bversion) {

		// Posts an image report as a form body to urlStr. As in httpPost, the response is returned
		// only for status 200, and null is returned otherwise or on IOException.
		try {
			URL urlStr1 = new URL(urlStr);
			HttpURLConnection conn = (HttpURLConnection) urlStr1
					.openConnection();

			conn.setRequestMethod("POST");
			// 设置是否输出
			conn.setDoOutput(true);
			// 设置是否输入
			conn.setDoInput(true);
			// 设置是否使用缓存
			conn.setUseCaches(false);

			conn.setRequestProperty("Connection", "Keep-Alive");// 维持长连接
			conn.setRequestProperty("Charset", "UTF-8");
			conn.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");

			// Only base64String is URL-encoded, with the single-argument URLEncoder.encode, which
			// uses the platform default charset; this matters because Base64 text may contain +
			// and /. The other values go in raw, and the token is derived from awn, the same id
			// sent as AWS.
			String content = "AWS=" + awn + "&ATP=" + type + "&APU=" + url
					+ "&image=" + URLEncoder.encode(base64String) + "&ASS="
					+ size + "&AVER=" + bversion + "&token=" + getToken(awn);

			// 得到请求的输出流对象
			PrintWriter out = new PrintWriter(conn.getOutputStream());
			out.write(content);
			out.flush();
			out.close();
			if (200 == conn.getResponseCode()) {
				// 获取响应的输入流对象
				InputStream is = conn.getInputStream();
				// 创建字节输出流对象
				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				// 定义读取的长度
				int len = 0;
				// 定义缓冲区
				byte buffer[] = new byte[1024];
				// 按照缓冲区的大小，循环读取
				while (-1 != (len = is.read(buffer))) {
					// 根据读取的长度写入到baos对象中
					baos.write(buffer, 0, len);
					baos.flush();
					// 关闭资源
					baos.close();
				}
				MyLog.e("", "result===" + baos.toString("utf-8"));
				return baos.toString("utf-8");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 调用接口获取IP地址
	 * 
	 * @param uri
	 * @return
	 */
	public static String IpAddress(String uri) {

		// Fetches the text body of uri with a GET request and returns it, or null for any status
		// other than 200 and for any exception.
		InputStream is = null;

		try {

			URL url = new URL(uri);

			HttpURLConnection conn = (HttpURLConnection) url.openConnection();

			if (conn.getResponseCode() == 200) {

				is = conn.getInputStream();

				BufferedReader br = new BufferedReader(new InputStreamReader(
						is, "utf-8"));

				String line = null;

				StringBuilder sb = new StringBuilder();

				while ((line = br.readLine()) != null) {

					// readLine strips line endings, so "\n" is added back after each line. Any
					// non-empty body therefore comes back ending with a newline, even if the
					// server sent none.
					sb.append(line + "\n");

				}

				is.close();

				return sb.toString();
			}

		} catch (MalformedURLException e) {

			e.printStackTrace();

		} catch (IOException e) {

			e.printStackTrace();
		}

		return null;
	}

	/**
	 * 获取token
	 * 
	 * @param appid
	 *            WebStat ID
	 * @return
	 */
	protected static String getToken(String appid) {

		// The token is the MD5 hex of appid, the epoch seconds of today's local midnight and a
		// fixed suffix, so every call on the same local day gives the same value for a given
		// appid.
		String id = "";

		String adfix = "symeto";

		Calendar now = Calendar.getInstance();

		// Hour, minute and second are cleared, but milliseconds are not. The division by 1000
		// drops them anyway: midnight plus 345 ms still gives the whole-second midnight value.
		now.set(Calendar.HOUR_OF_DAY, 0);

		now.set(Calendar.MINUTE, 0);

		now.set(Calendar.SECOND, 0);

		long timeStamp = now.getTimeInMillis() / 1000;

		// The parts are joined with no separator, so an appid ending in digits runs straight into
		// the timestamp digits.
		id = getMd5(appid + timeStamp + adfix);

		return id;

	}

	/**
	 * 计算字符串的MD5值（十六进制）
	 * 
	 * @param code
	 * @return
	 */
	private static String getMd5(String code) {
		// Hashes the UTF-8 bytes of code with MD5 and returns the 16-byte digest as 32 lowercase
		// hexadecimal characters.
		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance("MD5");
			md.update(code.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		byte[] byteData = md.digest();

		StringBuffer hexString = new StringBuffer();
		for (int i = 0; i < byteData.length; i++) {
			// Masking with 0xFF turns the signed byte into 0 to 255. Values below 16 get one hex
			// digit and are padded with a leading zero, so byte 10 becomes "0a" and byte -1
			// becomes "ff", which keeps every byte at exactly two characters.
			if (Integer.toHexString(0xFF & byteData[i]).length() == 1) {
				hexString.append("0").append(
						Integer.toHexString(0xFF & byteData[i]));
			} else {
				hexString.append(Integer.toHexString(0xFF & byteData[i]));
			}
		}
		return hexString.toString();

	}

	/**
	 * Returns the constant "ok" for every argument; no query is built and no request is sent.
	 */
	public static String sendMessage(String i, String string, String sign,
			String time_zone, String ud, String c, String rc, String page_url,
			String bversion) {
		return "ok";
	}

	
}
