/*
 * Starts the application once for the whole class and checks what its startup tasks leave behind:
 * values in the shared StartupContext and beans in ArcRecorder.supplierMap. The small helpers read
 * either store by key or bean id. Tests that compare a context value with a bean check that both
 * hold the same object. The ordering annotation only makes the stop test run after every other
 * one.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.vertx.core.Vertx;
import io.vertx.core.impl.VertxThread;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.jboss.threads.EnhancedQueueExecutor;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Starts the application once as the program does, core threads from application.properties and
 * event loops from a system property, and stops it in the last test.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {

    static final ApplicationImpl application = new ApplicationImpl();

    @BeforeAll
    static void start() {
        // Config is read inside start, so the property only has to exist for that call; the
        // finally clears it so later tests see no leftover setting.
        System.setProperty("quarkus.vertx.event-loops-pool-size", "3");
        try {
            // These arguments are stored on the StartupContext and come back as a bean in the
            // runtime-init test.
            application.start(new String[] { "alpha", "beta" });
        } finally {
            System.clearProperty("quarkus.vertx.event-loops-pool-size");
        }
    }

    static Object value(String key) {
        return ApplicationImpl.STARTUP_CONTEXT.getValue(key);
    }

    static Object bean(String id) {
        // If the id is not in the map, this fails with a NullPointerException rather than an
        // assertion message.
        return ArcRecorder.supplierMap.get(id).get();
    }

    static Object runtimeValue(String key) {
        return ((RuntimeValue<?>) value(key)).getValue();
    }

    static Object supplied(String key) {
        return ((Supplier<?>) value(key)).get();
    }

    @Test
    void executorRunsTasksOnVertxThreadsWithConfiguredCoreThreads() throws Exception {
        EnhancedQueueExecutor executor = (EnhancedQueueExecutor) value("proxykey41");
        assertEquals(3, executor.getCorePoolSize());
        // The result is the thread that ran the task, so this shows the executor's workers are
        // Vert.x threads.
        assertInstanceOf(VertxThread.class, executor.submit(Thread::currentThread).get(10, TimeUnit.SECONDS));
    }

    @Test
    void vertxRunsConfiguredEventLoopsAndBlockingWorkOnTheExecutor() throws Exception {
        Vertx vertx = (Vertx) supplied("proxykey56");
        int eventLoops = 0;
        for (Object ignored : vertx.nettyEventLoopGroup()) {
            eventLoops++;
        }
        assertEquals(3, eventLoops);
        // Blocking work goes to the executor's named threads rather than a separate Vert.x worker
        // pool.
        String thread = vertx.<String> executeBlocking(p -> p.complete(Thread.currentThread().getName()))
                .toCompletionStage().toCompletableFuture().get(10, TimeUnit.SECONDS);
        assertTrue(thread.startsWith("executor-thread-"), thread);
        assertSame(vertx, bean("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c"));
        assertSame(vertx.nettyEventLoopGroup(),
                bean("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0"));
    }

    @Test
    void staticInitHandsItsBeansToArc() {
        assertEquals(runtimeValue("proxykey51"),
                bean("io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c"));
        assertEquals(supplied("proxykey53"),
                bean("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c"));
        assertEquals(supplied("proxykey126"), bean("io_quarkus_smallrye_reactivemessaging_runtime_"
                + "SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c"));
    }

    @Test
    void runtimeInitHandsItsBeansToArcBesideTheStaticOnes() {
        Map<String, String> runtimeValues = Map.of(
                "proxykey72", "io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                "proxykey73", "io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                "proxykey102", "io_vertx_pgclient_PgPool_aee89c01c07eb96690b216ec925fce9e6b29f8e2",
                "proxykey103", "io_vertx_mutiny_pgclient_PgPool_aee89c01c07eb96690b216ec925fce9e6b29f8e2");
        // The bean id is passed as the failure message, so a mismatch names the bean that
        // differed.
        runtimeValues.forEach((key, id) -> assertEquals(runtimeValue(key), bean(id), id));
        Map<String, String> suppliers = Map.of(
                "proxykey59", "io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                "proxykey79", "org_flywaydb_core_Flyway_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                "proxykey81", "org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c",
                "proxykey28", "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                "proxykey66", "io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c",
                "proxykey49", "io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb",
                "proxykey68", "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c",
                "proxykey61", "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d");
        suppliers.forEach((key, id) -> assertEquals(supplied(key), bean(id), id));
        assertArrayEquals(new String[] { "alpha", "beta" },
                (String[]) bean("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707"));
        // The count is 3 static-init beans, 12 runtime ones, the argument array and the two Vert.x
        // beans above, which makes 18; any extra or missing registration changes it.
        assertEquals(18, ArcRecorder.supplierMap.size());
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void stopShutsTheExecutorDown() {
        application.stop();
        assertTrue(((EnhancedQueueExecutor) value("proxykey41")).isShutdown());
    }
}
