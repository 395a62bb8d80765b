package anetwork.channel.config;

/** Stand-in for the network library's remote configuration: a() starts it. */
public interface IRemoteConfig {
    void a();
}
