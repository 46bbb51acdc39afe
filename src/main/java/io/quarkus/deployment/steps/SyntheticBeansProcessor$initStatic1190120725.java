/*
 * Registers three static-init synthetic beans. It wraps one runtime value into a supplier stored
 * under proxykey128, then maps bean identifier strings to three context values and passes that map
 * to ArcRecorder.initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        Object[] args = $quarkus$createArray();
        deploy_0(startupContext, args);
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        ArcRecorder arcRecorder = new ArcRecorder();
        // This put must precede building the map, because the DataSourcesHealthSupport entry reads
        // proxykey128 back. The cast throws ClassCastException if proxykey51 does not hold a
        // RuntimeValue.
        startupContext.putValue("proxykey128", arcRecorder.createSupplier((RuntimeValue) startupContext.getValue("proxykey51")));

        Map<String, Object> suppliers = new HashMap<String, Object>();
        Object smallRyeReactiveMessagingContext = startupContext.getValue("proxykey126");
        suppliers.put("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", smallRyeReactiveMessagingContext);
        Object dataSourceSupport = startupContext.getValue("proxykey53");
        suppliers.put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", dataSourceSupport);
        Object dataSourcesHealthSupport = startupContext.getValue("proxykey128");
        suppliers.put("io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c", dataSourcesHealthSupport);
        // This step uses static-init registration, while the runtime step calls
        // initRuntimeSupplierBeans with its own separate map.
        arcRecorder.initStaticSupplierBeans((Map) suppliers);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = {
        };
        return args;
    }}
