/*
 * Checks that a config value of the wrong type fails startup config reading with a
 * ConfigurationException whose message names the property.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runtime.configuration.ConfigurationException;

import org.junit.jupiter.api.Test;

class ConfigTest {

    @Test
    void refusesAValueThatIsNotANumberNamingTheProperty() {
        System.setProperty("quarkus.thread-pool.core-threads", "many");
        try {
            ConfigurationException e = assertThrows(ConfigurationException.class, Config::readConfig);
            assertTrue(e.getMessage().contains("quarkus.thread-pool.core-threads"), e.getMessage());
        } finally {
            // The property is cleared even if the assertion fails, so no other test reads the bad
            // value.
            System.clearProperty("quarkus.thread-pool.core-threads");
        }
    }
}
