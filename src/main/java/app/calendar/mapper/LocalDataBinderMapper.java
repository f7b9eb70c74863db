package app.calendar.mapper;

import app.viewmodel.BaseViewModel;

/**
 * Declares no members, so it behaves as BaseViewModel with a default constructor.
 */
public final class LocalDataBinderMapper extends BaseViewModel {
}
