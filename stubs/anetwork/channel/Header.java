package anetwork.channel;

/** Stand-in for the network library's request header: a() is its name, b() its value. */
public interface Header {
    String a();

    String b();
}
