/*
 * Four language tags kept as lowercase, hyphenated string constants, with no logic.
 */
package com.ai.obmevel.lib_net.tools;

public class LangStringTools {
    public static final String ZH_CN = "zh-cn";  //中文
    public static final String EN_US = "en-us";  //英文
    public static final String JA_JP = "ja-jp";  //日本
    public static final String KO_KR = "ko-kr";  //韩国
}
