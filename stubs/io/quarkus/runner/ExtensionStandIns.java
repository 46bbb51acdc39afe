package io.quarkus.runner;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;

import java.util.function.Supplier;

/**
 * Stand-in, not a real implementation: in the full application, startup tasks of other extensions
 * (HTTP router, reactive PostgreSQL pool, Flyway, Agroal datasource, OpenAPI filter, basic auth,
 * OIDC, context propagation, reactive messaging, datasource health) store the values that the two
 * synthetic-bean tasks read. Those tasks are not part of this code, so this stores under each of
 * their keys a plain placeholder that names the bean it stands for, and does nothing more.
 */
public class ExtensionStandIns {

    public static void beforeStaticInit(StartupContext context) {
        supplier(context, "proxykey126", "SmallRyeReactiveMessagingContext");
        supplier(context, "proxykey53", "DataSourceSupport");
        value(context, "proxykey51", "DataSourcesHealthSupport");
    }

    public static void beforeRuntimeInit(StartupContext context) {
        value(context, "proxykey72", "Router");
        value(context, "proxykey73", "Mutiny Router");
        value(context, "proxykey102", "PgPool");
        value(context, "proxykey103", "Mutiny PgPool");
        supplier(context, "proxykey59", "SmallRyeManagedExecutor");
        supplier(context, "proxykey79", "Flyway");
        supplier(context, "proxykey81", "OASFilter");
        supplier(context, "proxykey28", "BasicAuthenticationMechanism");
        supplier(context, "proxykey66", "TenantConfigBean");
        supplier(context, "proxykey49", "AgroalDataSource");
        supplier(context, "proxykey68", "DefaultTokenIntrospectionUserInfoCache");
    }

    private static void value(StartupContext context, String key, String bean) {
        context.putValue(key, new RuntimeValue<>(bean));
    }

    private static void supplier(StartupContext context, String key, String bean) {
        context.putValue(key, (Supplier<String>) () -> bean);
    }
}
