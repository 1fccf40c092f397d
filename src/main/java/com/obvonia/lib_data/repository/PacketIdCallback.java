/*
 * Per-request callback that keeps one packet id and hands it, with each response, to
 * PacketRepository.postPacketList, which does all the handling.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.lib_data.response.BaseResponse;
import com.obvonia.lib_data.response.ResponseParser;

final class PacketIdCallback implements ResponseParser.ResponseCallback {
  /**
   * Fixed at creation, so each request needs its own instance from create.
   */
  private final String packetId;

  private PacketIdCallback(String packetId) {
    this.packetId = packetId;
  }

  public static ResponseParser.ResponseCallback create(String packetId) {
    return new PacketIdCallback(packetId);
  }

  @Override
  public void onResult(BaseResponse baseResponse) {
    PacketRepository.postPacketList(packetId, baseResponse);
  }
}
