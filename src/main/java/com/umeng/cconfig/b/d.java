package com.umeng.cconfig.b;

/** One row of the cloud-config store: its first three columns. */
public class d {
    public String a;
    public String b;
    public String c;
}
