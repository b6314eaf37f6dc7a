// Stand-in for the AdHub ad SDK: the splash ad's listener (the SDK's own short method names). a(int)
// is the failure callback with an error code; the others follow a shown ad, which this stand-in never
// has.
package com.pelvaria.adhubsdk;

public abstract class c_2 {
    public abstract void a();

    public abstract void b();

    public abstract void a(int errorCode);

    public abstract void c();

    public abstract void e();
}
