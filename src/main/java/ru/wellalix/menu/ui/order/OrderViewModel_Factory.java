/*
 * Lets a Dagger graph obtain OrderViewModel instances on demand: create wraps a provider, and each
 * get call asks that provider for a repository and hands it through newInstance to the
 * constructor.
 */
package ru.wellalix.menu.ui.order;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wellalix.menu.repository.OrderRepository;

/**
 * Builds a OrderViewModel from the OrderRepository its provider returns.
 */
public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OrderViewModel get() {
    // Each call builds a new view model; whether the repository is shared between them depends on
    // how the provider is scoped.
    return newInstance(orderRepositoryProvider.get());
  }

  public static OrderViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderViewModel_Factory(orderRepositoryProvider);
  }

  public static OrderViewModel newInstance(OrderRepository orderRepository) {
    return new OrderViewModel(orderRepository);
  }
}
