package o;

/** Input session; its owner a says which session is current, and only that one sends updates to b. */
public final class nq1 {
    public final lq1 a;
    public final mq1 b;

    public nq1(lq1 service, mq1 platform) {
        this.a = service;
        this.b = platform;
    }
}
