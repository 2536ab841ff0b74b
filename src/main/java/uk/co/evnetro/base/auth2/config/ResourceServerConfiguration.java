/*
 * Guards /users and /user as OAuth2 resource endpoints, each needing a different token scope;
 * requests to other paths are not matched by this chain.
 */
package uk.co.evnetro.base.auth2.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.oauth2.config.annotation.web.configuration.EnableResourceServer;
import org.springframework.security.oauth2.config.annotation.web.configuration.ResourceServerConfigurerAdapter;

@EnableResourceServer
@Configuration
public class ResourceServerConfiguration extends ResourceServerConfigurerAdapter {

    public void configure(HttpSecurity http) throws Exception {
        // requestMatchers limits this chain to the two paths; /users then needs a token with write
        // scope, while /user accepts read scope or a client-only token that has no user.
        http
                .requestMatchers()
                    .antMatchers("/users", "/user")
                .and()
                    .authorizeRequests()
                        .antMatchers("/users")
                .access("#oauth2.hasScope('write')")
                .and()
                    .authorizeRequests()
                        .antMatchers("/user")
                .access("#oauth2.hasScope('read') or #oauth2.isClient()");
    }
}
