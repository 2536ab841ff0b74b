package uk.co.evnetro.base.auth2.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.security.oauth2.config.annotation.web.configuration.EnableAuthorizationServer;

/**
 * Serves /oauth/token; Spring Boot sets up its client, users and token store.
 */
@EnableAuthorizationServer
@Configuration
public class AuthorizationServerConfiguration {
}
