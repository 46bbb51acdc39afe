/*
 * Configures Vert.x core at startup. It reads the executor that
 * ThreadPoolSetup$createExecutor2117483448 stores under proxykey41, so that task must run first.
 * It passes the executor to VertxCoreRecorder.configureVertx together with the Vert.x
 * configuration, the NORMAL launch mode, the shutdown context and a customizer list. The result
 * and the main and boss suppliers are stored under proxykey56, proxykey60 and proxykey61, and
 * SyntheticBeansProcessor$initRuntime975230615 registers all three as beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.vertx.core.VertxOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        // The list stays empty, so configureVertx receives no option customizers.
        List<Consumer<VertxOptions>> customizers = new ArrayList<>();
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object executorService = startupContext.getValue("proxykey41");
        startupContext.putValue("proxykey56", vertxCoreRecorder.configureVertx(Config.VertxConfiguration, launchMode, ((ShutdownContext) shutdownContext), customizers, ((ExecutorService) executorService)));
        // mainSupplier and bossSupplier are called on the same recorder instance, only after
        // configureVertx has run.
        startupContext.putValue("proxykey60", vertxCoreRecorder.mainSupplier());
        startupContext.putValue("proxykey61", vertxCoreRecorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        Object[] args = {
        };
        return args;
    }}
