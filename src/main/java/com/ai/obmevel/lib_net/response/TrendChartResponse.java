/*
 * Raw BaseResponse subclass with no fields or methods.
 */
package com.ai.obmevel.lib_net.response;

import com.ai.obmevel.lib_net.base.BaseResponse;

public class TrendChartResponse extends BaseResponse {
}
