/*
 * Holds no fields, so a single shared instance can serve every request, and the events that come
 * out are decided entirely by postPacketDetail.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

/**
 * Forwards every response, on success or failure, to PacketRepository.postPacketDetail.
 */
final class PostPacketEntityCallback implements ResponseParser.ResponseCallback {
  /**
   * Created eagerly; the private constructor makes getInstance the only way to get it.
   */
  private static final PostPacketEntityCallback INSTANCE = new PostPacketEntityCallback();

  private PostPacketEntityCallback() {
  }

  public static ResponseParser.ResponseCallback getInstance() {
    return INSTANCE;
  }

  @Override
  public void onResult(BaseResponse baseResponse) {
      PacketRepository.postPacketDetail(baseResponse);
  }
}
