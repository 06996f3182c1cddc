// Stand-in for Umeng's social share SDK (not served by any registry here): share settings handed to each handler.
package com.umeng.socialize;

public class UMShareConfig {
}
