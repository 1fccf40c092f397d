/*
 * Holds no state, so one shared instance forwards every response to PacketRepository, and the
 * events posted depend only on postResponse.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

/**
 * Passes the full response to PacketRepository.postResponse, which does all the handling.
 */
final class PostPacketCallback implements ResponseParser.ResponseCallback {
  /**
   * Created eagerly; the private constructor makes getInstance the only access point.
   */
  private static final PostPacketCallback INSTANCE = new PostPacketCallback();

  private PostPacketCallback() {
  }

  public static ResponseParser.ResponseCallback getInstance() {
    return INSTANCE;
  }

  @Override
  public void onResult(BaseResponse baseResponse) {
    PacketRepository.postResponse(baseResponse);
  }
}
