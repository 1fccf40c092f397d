// Stand-in for the NetEase IM SDK's ServerAddresses (private-server settings; the stand-in connects nowhere).
package com.netease.nimlib.sdk;

public class ServerAddresses {
}
