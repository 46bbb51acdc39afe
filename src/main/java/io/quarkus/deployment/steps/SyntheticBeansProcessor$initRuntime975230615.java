/*
 * Registers runtime-initialized synthetic beans at startup. It wraps four runtime values from the
 * shared StartupContext into suppliers and stores them back under new keys. It then collects
 * fifteen context values into a map keyed by bean identifier strings and hands that map to
 * ArcRecorder.initRuntimeSupplierBeans. It reads keys written by earlier tasks, such as
 * proxykey56, proxykey60 and proxykey61 from VertxCoreProcessor$build1776260624, so that task must
 * run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Records this step's name on the shared context before deploy_0 does any of its work.
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // The array is empty, so deploy_0 gets no positional arguments and takes all its inputs
        // from the context.
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        // One recorder instance serves both the supplier wrapping and the final bean registration
        // of this step.
        ArcRecorder arcRecorder = new ArcRecorder();
        // These four puts must come before the map is built, because proxykey130 to proxykey133
        // are read back for the Router, Mutiny Router, PgPool and Mutiny PgPool entries. Each
        // wraps a RuntimeValue stored by an earlier task, and the cast throws ClassCastException
        // if that key holds another type.
        startupContext.putValue("proxykey130", arcRecorder.createSupplier((RuntimeValue) startupContext.getValue("proxykey72")));
        startupContext.putValue("proxykey131", arcRecorder.createSupplier((RuntimeValue) startupContext.getValue("proxykey73")));
        startupContext.putValue("proxykey132", arcRecorder.createSupplier((RuntimeValue) startupContext.getValue("proxykey102")));
        startupContext.putValue("proxykey133", arcRecorder.createSupplier((RuntimeValue) startupContext.getValue("proxykey103")));

        // Each identifier string below is distinct, so no put overwrites another. Values stay
        // typed as Object and are passed on as stored.
        Map<String, Object> suppliers = new HashMap<String, Object>();
        Object vertx = startupContext.getValue("proxykey56");
        suppliers.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
        Object pgPool = startupContext.getValue("proxykey132");
        suppliers.put("io_vertx_pgclient_PgPool_aee89c01c07eb96690b216ec925fce9e6b29f8e2", pgPool);
        Object smallRyeManagedExecutor = startupContext.getValue("proxykey59");
        suppliers.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", smallRyeManagedExecutor);
        Object router = startupContext.getValue("proxykey130");
        suppliers.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", router);
        Object flyway = startupContext.getValue("proxykey79");
        suppliers.put("org_flywaydb_core_Flyway_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", flyway);
        // Unlike the numbered keys, this entry comes from a named context key and is registered
        // under a java.lang.Object identifier.
        Object rawCommandLineArgs = startupContext
                .getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        suppliers.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", rawCommandLineArgs);
        Object mainEventLoopGroup = startupContext.getValue("proxykey60");
        suppliers.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", mainEventLoopGroup);
        Object bossEventLoopGroup = startupContext.getValue("proxykey61");
        suppliers.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", bossEventLoopGroup);
        Object mutinyRouter = startupContext.getValue("proxykey131");
        suppliers.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", mutinyRouter);
        Object oasFilter = startupContext.getValue("proxykey81");
        suppliers.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", oasFilter);
        Object basicAuthenticationMechanism = startupContext.getValue("proxykey28");
        suppliers.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", basicAuthenticationMechanism);
        Object mutinyPgPool = startupContext.getValue("proxykey133");
        suppliers.put("io_vertx_mutiny_pgclient_PgPool_aee89c01c07eb96690b216ec925fce9e6b29f8e2", mutinyPgPool);
        Object tenantConfigBean = startupContext.getValue("proxykey66");
        suppliers.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", tenantConfigBean);
        Object defaultDataSource = startupContext.getValue("proxykey49");
        suppliers.put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", defaultDataSource);
        Object defaultTokenIntrospectionUserInfoCache = startupContext.getValue("proxykey68");
        suppliers.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", defaultTokenIntrospectionUserInfoCache);
        // Registration runs only after all fifteen entries are in place. The raw Map cast passes
        // the String-to-Object map without a compile-time generic check.
        arcRecorder.initRuntimeSupplierBeans((Map) suppliers);
    }

    /**
     * Returns a new empty array on each call.
     */
    public Object[] $quarkus$createArray() {
        Object[] args = {
        };
        return args;
    }}
