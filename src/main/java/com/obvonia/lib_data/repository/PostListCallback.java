package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

/**
 * All handling lives in PacketRepository.postRedList, including any check of the response
 * state.
 */
final class PostListCallback implements ResponseParser.ResponseCallback {
  private static final PostListCallback INSTANCE = new PostListCallback();

  private PostListCallback() {
  }

  public static ResponseParser.ResponseCallback getInstance() {
    return INSTANCE;
  }

  @Override
  public void onResult(BaseResponse baseResponse) {
    // The raw response goes through unchecked, so this path also covers failed responses.
    PacketRepository.postRedList(baseResponse);
  }
}
