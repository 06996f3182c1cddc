// Stand-in for Umeng's social share SDK (not served by any registry here): the "more" platform, the
// system's own share sheet; it takes any content.
package com.umeng.socialize.handler;

public class UMMoreHandler extends UMSSOHandler {
}
