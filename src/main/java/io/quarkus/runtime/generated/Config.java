package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ConfigurationException;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

/**
 * The run-time config roots that the startup tasks read. readConfig fills them from the
 * application's configuration (system properties, environment, application.properties), with the
 * defaults their config items declare; it must run before the tasks do.
 */
public class Config {

    /**
     * These fields are volatile because readConfig writes them and startup tasks read them,
     * possibly from other threads.
     */
    public static volatile ThreadPoolConfig ThreadPoolConfig;
    public static volatile VertxConfiguration VertxConfiguration;

    public static void readConfig() {
        // The config must be installed first, because handleObject fills the roots from it.
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build());
        try {
            ThreadPoolConfig = ConfigInstantiator.handleObject(ThreadPoolConfig::new);
            VertxConfiguration = ConfigInstantiator.handleObject(VertxConfiguration::new);
        } catch (RuntimeException e) {
            // ConfigInstantiator wraps the error that names the property; the start prints only the
            // message of a ConfigurationException, so it is handed on as one.
            throw new ConfigurationException(e.getCause().getMessage());
        }
    }
}
