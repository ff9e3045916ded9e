/*
 * Turns in-app route strings of the form "path?key=value&..." into ARouter navigation, parsing
 * query values into typed extras by their shape. getPostcardByUrl splits the path with getPathUrl
 * and the query with getParamsFromUrl, and getMapFromString splits the query into pairs.
 * getFragmentByRouterLink and dealPathWithParams build on that postcard to get a Fragment or open
 * a page. Other helpers join a sorted query string, build a signature, or derive a file or
 * interface name from a URL.
 */
package com.module.base.arouter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.lib.core.logger.Logger;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.core.R;
import com.lib.core.utils.MD5Utils;
import com.lib.core.utils.StringUtils;
import com.lib.core.utils.ToastUtil;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrlUtils {

    /**
     * 判断字符串是否为http/https开头的网址
     *
     * @param url 待判断字符串
     * @return 判断结果
     */
    public static boolean isHttp(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * 根据Url获取Fragment
     */
    public static Fragment getFragmentByRouterLink(String routerUrl) {
        Logger.d("getFragmentByRouterLink routerUrl:%s", routerUrl);
        // The method never returns null: when the route gives no Fragment, an empty Fragment is
        // returned instead.
        Fragment fragment = new Fragment();
        if (!TextUtils.isEmpty(routerUrl)) {
            Postcard postcard = UrlUtils.getPostcardByUrl(routerUrl);
            Logger.d("getFragmentByRouterLink postcard.getType():%s", postcard.getType());
            // A URL that merely contains "fragment" is navigated even if the route table reports
            // another type.
            if (postcard.getType() == RouteType.FRAGMENT || routerUrl.contains("fragment")) {
                Logger.d("getFragmentByRouterLink postcard.getType() ==RouteType.FRAGMENT");
                Object object = postcard.navigation();
                if (object instanceof Fragment) {
                    Logger.d("getFragmentByRouterLink navigation  instanceof Fragment");
                    fragment = (Fragment) object;
                } else {
                    Logger.d("getFragmentByRouterLink navigation  not instanceof Fragment");
                }
            }
        } else {
            return new Fragment();
        }
        return fragment;
    }

    /**
     * 根据url跳转到对应页面，找不到页面时提示错误
     */
    public static void dealPathWithParams(Context context, String url) {
        // Navigation runs on the given context; only a route that cannot be found gives
        // user-visible feedback.
        UrlUtils.getPostcardByUrl(url).navigation(context, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
            }

            @Override
            public void onLost(Postcard postcard) {
                super.onLost(postcard);
                Log.e("TAG", "dealWithLinkUrl():false");
                // On a lost route the user sees the page_error toast, and no exception reaches the
                // caller.
                ToastUtil.showToast(R.string.page_error);
            }
        });
    }

    /**
     * 将参数、key和密钥（密钥为空时只拼接参数和key）拼接后做SHA加密
     * param或key为空时返回null
     */
    public static String getSign(String param, String key, String secret) {
        // Example: param "a=1", key "k", empty secret hashes "a=1k"; with secret "s" it hashes
        // "a=1ks".
        if (!TextUtils.isEmpty(param) && !TextUtils.isEmpty(key)) {
            String str;
            if (!TextUtils.isEmpty(secret)) {
                str = param + key + secret;
            } else {
                str = param + key;
            }
            return MD5Utils.encryptToSHA(str);
        }
        return null;
    }

    /**
     * String转Map
     */
    public static Map<String, String> getQueryMapFromUrl(String b) {
        // Gives an empty map, never null, when the URL has no "?" or "=".
        String valueStr = UrlUtils.getParamsFromUrl(b);
        Map<String, String> map = UrlUtils.getMapFromString(valueStr);
        return map;
    }

    /**
     * 地址链接 =》 获取链接里面?之后的参数字符串
     */
    public static String getParamsFromUrl(String b) {
        // Both "?" and "=" must be present, anywhere in the string; "page?x" gives null, and
        // "host/p?id=3" gives "id=3".
        if (!TextUtils.isEmpty(b) && b.contains("?") && b.contains("=")) {
            return b.substring(b.indexOf("?") + 1);
        }
        return null;
    }

    /**
     * 获取Url中?之前的路径
     */
    public static String getPathUrl(String b) {
        // Under the same condition as getParamsFromUrl, "page?x" is kept whole while "page?x=1"
        // becomes "page".
        if (!TextUtils.isEmpty(b) && b.contains("?") && b.contains("=")) {
            b = b.substring(0, b.indexOf("?"));
        }
        return b;
    }

    /**
     * 根据Url获取Postcard
     */
    public static Postcard getPostcardByUrl(String url) {
        Map<String, String> param = new HashMap<>();
        String path = UrlUtils.getPathUrl(url);
        //url中提取出path
        Postcard postcard = ARouter.getInstance().build(path);
        String paramUrl = UrlUtils.getParamsFromUrl(url);
        Logger.d("getPostcardByUrl path:%s", path);
        Logger.d("getPostcardByUrl param:%s", paramUrl);
        if (!TextUtils.isEmpty(paramUrl)) {
            param = UrlUtils.getMapFromString(paramUrl);
            if (param.size() > 0) {
                for (Map.Entry<String, String> entry : param.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getKey())) {
                        String key = entry.getKey();
                        // Values coming from getMapFromString are never null; the null guard only
                        // matters for other maps.
                        String value = entry.getValue() == null ? "" : entry.getValue();
                        if (!TextUtils.isEmpty(key)) {
                            // Example: "id=12" is put as int 12.
                            if (StringUtils.isNumeric(value)) {
                                //纯数字字符串识别为Int型
                                postcard.withInt(key, StringUtils.getInteger(value, 0));
                            } else {
                                // For a value that is not all digits, the last character is split
                                // off as a type suffix. Example: "price=3f" gives top "3" and
                                // suffix "f", so the value is put as float 3.0.
                                String lastStr = value.substring(value.length() - 1).toLowerCase();
                                String top = value.substring(0, value.length() - 1);
                                if (StringUtils.isNumeric(top)) {
                                    //以s/f/l/d结尾的带尾缀数字相对特殊，单独区分开
                                    switch (lastStr) {
                                        case "s":
                                            //s结尾识别为String
                                            postcard.withString(key, top);
                                            break;
                                        case "f":
                                            //f结尾识别为Float
                                            postcard.withFloat(key, StringUtils.getFloat(top, 0.0F));
                                            break;
                                        case "l":
                                            //l结尾识别为long
                                            postcard.withLong(key, StringUtils.getLong(top, 0L));
                                            break;
                                        case "d":
                                            //d结尾识别为double
                                            postcard.withDouble(key, StringUtils.getDouble(top, 0.0));
                                            break;
                                        default:
                                            // The head is numeric but the suffix is not s, f, l or
                                            // d, e.g. "12x", so the whole value is put as a
                                            // String.
                                            postcard.withString(key, value);
                                            break;
                                    }
                                } else {
                                    // Only the key "url" is URL-decoded, and only on this branch,
                                    // so a value such as "5s" is never decoded.
                                    if ("url".equals(key)) {
                                        //是url，统一UrlDecode
                                        try {
                                            // If decoding fails, the exception is logged and the
                                            // raw value is kept and used below.
                                            value = URLDecoder.decode(value, "utf-8");
                                        } catch (Exception e) {
                                            Logger.d("URLDecoder.decode Exception:" + e.getMessage());
                                        }
                                    }
                                    //真正字符串
                                    if ("true".equals(value.toLowerCase())) {
                                        //true识别为Boolean
                                        postcard.withBoolean(key, true);
                                    } else if ("false".equals(value.toLowerCase())) {
                                        //false识别为Boolean
                                        postcard.withBoolean(key, false);
                                    } else {
                                        //其他情况都当作String
                                        postcard.withString(key, value);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any key that repeats in the query keeps only one value, because the pairs pass through a
        // HashMap first.
        return postcard;
    }

    /**
     * 从字符串类型数据中取出Map<String---,String--->
     */
    public static Map<String, String> getMapFromString(String b) {
        Map<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty(b) && b.contains("=")) {
            // Pairs are split on "&", then on "=". "key=" splits to one piece and is dropped, and
            // "a=b=c" keeps only "b".
            String[] a = b.split("&");
            for (String aa : a) {
                String[] aaa = aa.split("=");
                if (aaa.length >= 2) {
                    param.put(aaa[0], aaa[1]);
                }
            }
        }
        return param;
    }

    /**
     * 从非格式化对象数据中取出Map<String---,Object--->
     */
    public static Map<String, Object> getMapFromObject(String b) {
        Map<String, Object> param = new HashMap<>();
        if (!TextUtils.isEmpty(b) && b.contains("=")) {
            // Both branches give the same result, since splitting a string with no "&" yields the
            // whole string; values are stored as String objects.
            if (b.contains("&")) {
                String[] a = b.split("&");
                for (int i = 0; i < a.length; i++) {
                    String[] pair = a[i].split("=");
                    if (pair.length >= 2) {
                        param.put(pair[0], pair[1]);
                    }
                }
            } else {
                String[] pair = b.split("=");
                if (pair.length >= 2) {
                    param.put(pair[0], pair[1]);
                }
            }
        }
        return param;
    }

    public static String getASCStringFromMap(Map<String, String> map) {
        if (map == null || map.size() == 0) {
            return null;
        }
        try {
            StringBuilder str = new StringBuilder();
            //这里将map.entrySet()转换成list
            List<Map.Entry<String, String>> list = new ArrayList<Map.Entry<String, String>>(map.entrySet());
            //然后通过比较器来实现排序
            Collections.sort(list, new Comparator<Map.Entry<String, String>>() {
                // Keys sort by String.compareTo, i.e. by character code, so "B" comes before "a".
                @Override
                public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                    //升序排序
                    return o1.getKey().toString().compareTo(o2.getKey());
                }
            });
            // Entries with an empty key or value are skipped. Example: {b=2, a=1, c=""} gives
            // "a=1&b=2".
            for (Map.Entry<String, String> mapping : list) {
                if (!TextUtils.isEmpty(mapping.getKey())) {
                    String key = mapping.getKey();
                    String value = mapping.getValue();
                    if (!TextUtils.isEmpty(value)) {
                        if (!TextUtils.isEmpty(key)) {
                            str.append("&" + key + "=" + value);
                        }
                    }
                }
            }
            // The substring drops the leading "&". If every entry was skipped, the builder is
            // empty, substring throws, and the catch returns null.
            return str.toString().substring(1);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取Url的名字（拼接好防止重复）
     *
     * @param url Url
     * @return 名字
     */
    public static String getUrlName(String url) {
        Logger.i("getUrlName-> %s", url);
        if (!TextUtils.isEmpty(url) && url.contains("/")) {
            // The name is the text after the last "/". A name that already contains ".apk" is
            // returned as it is.
            String result = url.substring(url.lastIndexOf("/") + 1);
            if (result.contains(".apk")) {
                return result;
            }
            // Longer names keep only their last 10 characters. Example: "abcdefghijklmno" becomes
            // "fghijklmno.apk".
            if (result.length() > 10) {
                result = result.substring(result.length() - 10);
            }
            return result + ".apk";
        }
        return "";
    }

    /**
     * 从url中获取接口名
     *
     * @param url 非h5链接
     * @return 接口名
     */
    public static String getInterfaceName(String url) {
        if (!TextUtils.isEmpty(url) && url.contains("/")) {
            if (!url.contains("?")) {
                return url.substring(url.lastIndexOf("/") + 1);
            }
            // The slash search starts at the "?", so "host/api/login?x=1" gives "login" even if
            // the query itself contains "/".
            return url.substring(url.lastIndexOf("/", url.indexOf("?")) + 1, url.indexOf("?"));
        }
        return null;
    }
}
