/*
 * Spring configuration class that applies EnableSecurityMongo and imports
 * AuthorizationServerConfiguration, so loading it brings in both.
 */
package uk.co.evnetro.base.auth2.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

import uk.co.evnetro.springsecuritymongo.config.EnableSecurityMongo;

@Configuration
@EnableSecurityMongo
@Import({AuthorizationServerConfiguration.class})
public class MainConfiguration {
}
